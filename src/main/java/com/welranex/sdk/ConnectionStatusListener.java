/*
 * Callback that signals a change in connection status, with no argument.
 */
package com.welranex.sdk;

public interface ConnectionStatusListener {
    public void connectionStatusChanged();
}
