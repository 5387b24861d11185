package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface GetNetworkBlockedLocationsCallback {
    void result(GetNetworkBlockedLocationsResult result, Exception error);
}
