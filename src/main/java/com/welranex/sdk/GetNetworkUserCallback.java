package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface GetNetworkUserCallback {
    /**
     * Gets the user result or the error of one finished request.
     */
    void result(GetNetworkUserResult result, Exception error);
}
