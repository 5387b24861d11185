/*
 * Callback that receives a ValidateReferralCodeResult and an Exception in one call.
 */
package com.welranex.sdk;

public interface ValidateReferralCodeCallback {
    void result(ValidateReferralCodeResult result, Exception error);
}
