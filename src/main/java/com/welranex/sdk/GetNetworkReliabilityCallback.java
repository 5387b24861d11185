package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface GetNetworkReliabilityCallback {
    /**
     * Carries both outcomes of one request; inspect error before using result.
     */
    void result(GetNetworkReliabilityResult result, Exception error);
}
