package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface ParseByJwtCallback {
    /**
     * Reports validity as a boolean; there is no Exception argument here.
     */
    void result(ByJwt byJwt, boolean valid);
}
