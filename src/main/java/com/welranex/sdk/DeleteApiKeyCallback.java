/*
 * Receives the outcome of a delete-API-key call: a result or an exception.
 */
package com.welranex.sdk;

public interface DeleteApiKeyCallback {
    void result(DeleteApiKeyResult result, Exception error);
}
