/*
 * A callback receiving the newly selected ConnectLocation through one method.
 */
package com.welranex.sdk;

public interface SelectedLocationListener
{
    void selectedLocationChanged(ConnectLocation selectedLocation);
}
