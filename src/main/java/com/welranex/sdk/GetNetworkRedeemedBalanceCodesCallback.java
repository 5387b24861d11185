package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface GetNetworkRedeemedBalanceCodesCallback {
    void result(GetNetworkRedeemedBalanceCodesResult result, Exception error);
}
