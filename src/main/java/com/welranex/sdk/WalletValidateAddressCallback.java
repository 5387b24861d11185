/*
 * Callback interface whose one method receives a WalletValidateAddressResult and an Exception.
 */
package com.welranex.sdk;

public interface WalletValidateAddressCallback {
    void result(WalletValidateAddressResult result, Exception err);
}
