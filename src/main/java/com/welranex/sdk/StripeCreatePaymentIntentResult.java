package com.welranex.sdk;

/**
 * Result proxy handed to the matching callback by the Go side.
 */
public final class StripeCreatePaymentIntentResult implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    /**
     * Each call adds one Go reference and returns the unchanged refnum.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    StripeCreatePaymentIntentResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
}
