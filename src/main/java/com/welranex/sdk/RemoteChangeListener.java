/*
 * A callback type that receives the remote connection flag as a single boolean.
 */
package com.welranex.sdk;

public interface RemoteChangeListener
{
    void remoteChanged(boolean remoteConnected);
}
