/*
 * Callback receiving a GetAccountWalletsResult and an Exception through result.
 */
package com.welranex.sdk;

public interface GetAccountWalletsCallback {
    void result(GetAccountWalletsResult result, Exception err);
}
