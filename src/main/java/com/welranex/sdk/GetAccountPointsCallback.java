/*
 * Callback receiving an AccountPointsResult and an Exception through result.
 */
package com.welranex.sdk;

public interface GetAccountPointsCallback {
    void result(AccountPointsResult result, Exception err);
}
