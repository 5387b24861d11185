/*
 * Receives the outcome of Api.authCodeCreate as a result and an exception.
 */
package com.welranex.sdk;

public interface AuthCodeCreateCallback {
    void result(AuthCodeCreateResult result, Exception exception);
}
