package com.welranex.sdk;

/**
 * Java handle on one point of a native ConnectGrid.
 */
public final class ProviderGridPoint implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Made by the Go side for one grid point; tracked for release on collection.
     */
    ProviderGridPoint(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
}
