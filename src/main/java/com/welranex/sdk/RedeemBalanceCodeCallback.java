/*
 * Single-method callback that delivers a RedeemBalanceCodeResult paired with an Exception.
 */
package com.welranex.sdk;

public interface RedeemBalanceCodeCallback {
    void result(RedeemBalanceCodeResult p0, Exception p1);
}
