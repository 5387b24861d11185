/*
 * Callback whose one method, result, receives an AuthNetworkClientResult and an Exception
 * together.
 */
package com.welranex.sdk;

public interface AuthNetworkClientCallback {
    public void result(AuthNetworkClientResult result, Exception err);
}
