package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface SolanaPaymentIntentCallback {
    /**
     * Delivers the payment intent result or the error of the request.
     */
    void result(SolanaPaymentIntentResult result, Exception error);
}
