/*
 * Callback receiving a SubscriptionCreatePaymentIdResult together with an Exception.
 */
package com.welranex.sdk;

public interface SubscriptionCreatePaymentIdCallback {
    void result(SubscriptionCreatePaymentIdResult p0, Exception p1);
}
