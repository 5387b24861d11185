/*
 * A callback type that receives the local-routing flag as one boolean.
 */
package com.welranex.sdk;

public interface RouteLocalChangeListener
{
    void routeLocalChanged(boolean routeLocal);
}
