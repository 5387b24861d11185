package com.welranex.sdk;

/**
 * Result proxy handed to the matching callback by the Go side.
 */
public final class GetNetworkReliabilityResult implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    /**
     * Adds a Go-side reference before the refnum is handed back to Go, then returns it unchanged.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    GetNetworkReliabilityResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
}
