package com.welranex.sdk;

/**
 * Called from the Go side when the state changes.
 */
public interface IsRemovingWalletListener {
    /**
     * removing carries the state after the change.
     */
    void stateChanged(boolean removing);
}
