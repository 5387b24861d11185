/*
 * Callback with one method that receives a String when referralCodeUpdated is invoked.
 */
package com.welranex.sdk;

public interface ReferralCodeListener {
    void referralCodeUpdated(String p0);
}
