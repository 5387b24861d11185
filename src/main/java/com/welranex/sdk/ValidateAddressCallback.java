/*
 * Callback interface through which one boolean result is delivered by sendResult.
 */
package com.welranex.sdk;

public interface ValidateAddressCallback {
    void sendResult(boolean result);
}
