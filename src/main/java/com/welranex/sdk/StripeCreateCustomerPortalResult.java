package com.welranex.sdk;

/**
 * Result proxy handed to the matching callback by the Go side.
 */
public final class StripeCreateCustomerPortalResult implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Made on the Go side; this proxy is tracked so collection releases it.
     */
    StripeCreateCustomerPortalResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
}
