/*
 * Callback that receives a CreateApiKeyResult and an Exception in one call.
 */
package com.welranex.sdk;

public interface CreateApiKeyCallback {
    
    void result(CreateApiKeyResult result, Exception error);
    
}
