package com.welranex.sdk;

/**
 * Arguments proxy for the matching Api call; the Go side reads it.
 */
public final class StripeCreatePaymentIntentArgs implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private; Go-created arguments are tracked for release like the results.
     */
    StripeCreatePaymentIntentArgs(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
}
