/*
 * Callback that receives a CreateAccountWalletResult and an Exception in one call.
 */
package com.welranex.sdk;

public interface CreateAccountWalletCallback {
    
    void result(CreateAccountWalletResult result, Exception error);
    
}
