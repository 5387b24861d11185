/*
 * Callback receiving a ConnectLocation whenever the connect location changes.
 */
package com.welranex.sdk;

public interface ConnectLocationChangeListener {
    public void connectLocationChanged(final ConnectLocation location);
}
