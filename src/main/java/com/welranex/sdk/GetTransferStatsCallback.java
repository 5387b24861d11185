package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface GetTransferStatsCallback {
    /**
     * Takes a TransferStatsResult, not a GetTransferStatsResult.
     */
    void result(TransferStatsResult result, Exception error);
}
