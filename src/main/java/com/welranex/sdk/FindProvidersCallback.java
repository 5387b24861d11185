/*
 * Callback receiving a FindProvidersResult and an Exception through result.
 */
package com.welranex.sdk;

public interface FindProvidersCallback {
    void result(FindProvidersResult result, Exception err);
}
