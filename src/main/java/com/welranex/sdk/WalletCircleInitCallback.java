/*
 * Callback receiving a WalletCircleInitResult and an Exception in one call.
 */
package com.welranex.sdk;

public interface WalletCircleInitCallback {
    void result(WalletCircleInitResult result, Exception error);
}
