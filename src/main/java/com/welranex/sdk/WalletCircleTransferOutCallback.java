/*
 * Callback receiving a WalletCircleTransferOutResult and an Exception in one call.
 */
package com.welranex.sdk;

public interface WalletCircleTransferOutCallback {
    void result(WalletCircleTransferOutResult result, Exception error);
}
