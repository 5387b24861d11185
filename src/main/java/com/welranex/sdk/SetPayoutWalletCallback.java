package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface SetPayoutWalletCallback {
    /**
     * Delivers the set-wallet result or the error of the request.
     */
    void result(SetPayoutWalletResult result, Exception error);
}
