package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface GetNetworkClientsCallback {
    void result(NetworkClientsResult result, Exception error);
}
