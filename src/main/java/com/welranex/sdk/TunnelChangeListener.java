/*
 * Listener told of tunnel changes through a single boolean argument.
 */
package com.welranex.sdk;

public interface TunnelChangeListener {
    void tunnelChanged(boolean p0);
}
