/*
 * Receives the outcome of a log upload: a result or an exception.
 */
package com.welranex.sdk;

public interface UploadLogsCallback {
    void result(UploadLogsResult result, Exception err);
}
