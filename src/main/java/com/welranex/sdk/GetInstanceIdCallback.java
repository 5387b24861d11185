/*
 * Callback receiving an instance Id and a boolean success flag.
 */
package com.welranex.sdk;

public interface GetInstanceIdCallback {
    void result(Id instanceId, boolean success);
}
