/*
 * Receives the outcome of a guest upgrade: a result or an exception.
 */
package com.welranex.sdk;

public interface UpgradeGuestCallback {
    void result(UpgradeGuestResult result, Exception err);
}
