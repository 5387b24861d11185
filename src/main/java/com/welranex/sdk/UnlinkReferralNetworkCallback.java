/*
 * Callback receiving an UnlinkReferralNetworkResult together with an Exception.
 */
package com.welranex.sdk;

public interface UnlinkReferralNetworkCallback {
    void result(UnlinkReferralNetworkResult p0, Exception p1);
}
