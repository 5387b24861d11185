/*
 * A callback that receives a RemoveWalletResult and an Exception together.
 */
package com.welranex.sdk;

public interface RemoveWalletCallback {
    void result(RemoveWalletResult removeWalletResult, Exception exception);
}
