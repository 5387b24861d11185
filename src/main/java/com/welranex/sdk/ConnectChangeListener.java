package com.welranex.sdk;

/**
 * Called with the new connected state each time it changes.
 */
public interface ConnectChangeListener {
    public void connectChanged(final boolean connected);
}
