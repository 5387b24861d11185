package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface NetworkUserUpdateCallback {
    /**
     * Delivers the update result or the error for one update request.
     */
    void result(NetworkUserUpdateResult result, Exception error);
}
