/*
 * Receives the outcome of an existing-account guest upgrade, or an exception.
 */
package com.welranex.sdk;

public interface UpgradeGuestExistingCallback {
    void result(UpgradeGuestExistingResult result, Exception err);
}
