package com.welranex.sdk;

/**
 * Handle on a registration or resource on the Go side; close() releases it.
 */
public interface Sub {
    /**
     * The view controllers shown implement this with a native call.
     */
    void close();
}
