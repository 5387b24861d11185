package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface ListApiKeysCallback {
    /**
     * Delivers the key list result or an error for one request.
     */
    void result(ListApiKeysResult result, Exception error);
}
