/*
 * Callback receiving a FindLocationsResult and an Exception through result.
 */
package com.welranex.sdk;

public interface FindLocationsCallback {
    void result(FindLocationsResult result, Exception err);
}
