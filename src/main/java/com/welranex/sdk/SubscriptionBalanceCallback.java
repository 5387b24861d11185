/*
 * Callback receiving a SubscriptionBalanceResult together with an Exception.
 */
package com.welranex.sdk;

public interface SubscriptionBalanceCallback {
    void result(SubscriptionBalanceResult p0, Exception p1);
}
