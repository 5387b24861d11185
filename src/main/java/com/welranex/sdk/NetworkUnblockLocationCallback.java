package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface NetworkUnblockLocationCallback {
    /**
     * Delivers the unblock result or the failure of the request.
     */
    void result(NetworkUnblockLocationResult result, Exception error);
}
