/*
 * Callback whose one method, result, receives an AuthLoginWithPasswordResult and an Exception
 * together.
 */
package com.welranex.sdk;

public interface AuthLoginWithPasswordCallback {
    public void result(AuthLoginWithPasswordResult result, Exception err);
}
