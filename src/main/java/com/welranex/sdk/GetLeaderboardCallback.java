package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface GetLeaderboardCallback {
    void result(LeaderboardResult result, Exception error);
}
