package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface GetPayoutWalletCallback {
    /**
     * The result type is GetPayoutWalletIdResult, not a GetPayoutWalletResult.
     */
    void result(GetPayoutWalletIdResult result, Exception error);
}
