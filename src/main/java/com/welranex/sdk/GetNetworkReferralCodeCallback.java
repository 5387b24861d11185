package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface GetNetworkReferralCodeCallback {
    void result(GetNetworkReferralCodeResult result, Exception error);
}
