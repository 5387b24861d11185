/*
 * Receives the outcome of Api.authCodeLogin as a result and an exception.
 */
package com.welranex.sdk;

public interface AuthCodeLoginCallback {
    void result(AuthCodeLoginResult result, Exception exception);
}
