package com.welranex.sdk;

/**
 * Called from the Go side when the request completes.
 */
public interface GetNetworkLeaderboardRankingCallback {
    void result(GetNetworkRankingResult result, Exception error);
}
