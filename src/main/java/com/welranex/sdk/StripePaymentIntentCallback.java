package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface StripePaymentIntentCallback {
    /**
     * Named without "Create", yet it takes StripeCreatePaymentIntentResult.
     */
    void result(StripeCreatePaymentIntentResult result, Exception error);
}
