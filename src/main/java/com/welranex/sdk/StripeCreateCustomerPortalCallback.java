package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface StripeCreateCustomerPortalCallback {
    /**
     * Delivers the portal result or the error of the request.
     */
    void result(StripeCreateCustomerPortalResult result, Exception error);
}
