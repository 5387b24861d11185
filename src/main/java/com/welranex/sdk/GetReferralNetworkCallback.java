package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface GetReferralNetworkCallback {
    /**
     * Gets the referral network result or the error of one request.
     */
    void result(GetReferralNetworkResult result, Exception error);
}
