/*
 * Callback receiving a GetNetworkAccountPaymentsResult and an Exception through result.
 */
package com.welranex.sdk;

public interface GetAccountPaymentsCallback {
    void result(GetNetworkAccountPaymentsResult result, Exception err);
}
