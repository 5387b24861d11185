/*
 * Receives the outcome of Api.authLogin as a result and an exception.
 */
package com.welranex.sdk;

public interface AuthLoginCallback {
    void result(AuthLoginResult result, Exception exception);
}
