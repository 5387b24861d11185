package com.welranex.sdk;

/**
 * Called from the Go side when the state changes.
 */
public interface IsNetworkUserUpdatingListener {
    /**
     * updatingNetworkUser carries the updating state after the change.
     */
    void stateChanged(boolean updatingNetworkUser);
}
