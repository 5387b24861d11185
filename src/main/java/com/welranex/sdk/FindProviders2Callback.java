/*
 * Callback receiving a FindProviders2Result and an Exception through result.
 */
package com.welranex.sdk;

public interface FindProviders2Callback {
    void result(FindProviders2Result result, Exception err);
}
