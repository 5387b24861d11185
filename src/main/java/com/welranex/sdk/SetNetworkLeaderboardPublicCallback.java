/*
 * A callback receiving a SetNetworkRankingPublicResult and an Exception together.
 */
package com.welranex.sdk;

public interface SetNetworkLeaderboardPublicCallback
{
    void result(SetNetworkRankingPublicResult result, Exception error);
}
