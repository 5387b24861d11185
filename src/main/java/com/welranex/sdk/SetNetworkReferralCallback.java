/*
 * A callback receiving a SetNetworkReferralResult and an Exception in a single call.
 */
package com.welranex.sdk;

public interface SetNetworkReferralCallback {
    void result(SetNetworkReferralResult setNetworkReferralResult, Exception exception);
}
