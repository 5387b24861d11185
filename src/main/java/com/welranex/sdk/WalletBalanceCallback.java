/*
 * Callback receiving a WalletBalanceResult together with an Exception.
 */
package com.welranex.sdk;

public interface WalletBalanceCallback {
    void result(com.welranex.sdk.WalletBalanceResult result, Exception error);
}
