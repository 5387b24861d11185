/*
 * Callback receiving the byJwt string and a boolean success flag.
 */
package com.welranex.sdk;

public interface GetByJwtCallback {
    void result(java.lang.String byJwt, boolean success);
}
