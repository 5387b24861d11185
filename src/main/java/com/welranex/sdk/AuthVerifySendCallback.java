/*
 * Callback interface that receives an AuthVerifySendResult together with an Exception.
 */
package com.welranex.sdk;

public interface AuthVerifySendCallback {
    void result(AuthVerifySendResult result, Exception err);
}
