/*
 * Callback interface that hands back an AuthVerifyResult together with an Exception slot.
 */
package com.welranex.sdk;

public interface AuthVerifyCallback {
    void result(AuthVerifyResult result, Exception err);
}
