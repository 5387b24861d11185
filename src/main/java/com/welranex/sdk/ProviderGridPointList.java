package com.welranex.sdk;

/**
 * Java handle on a native list of grid points, created by Sdk.newProviderGridPointList().
 */
public final class ProviderGridPointList implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    /**
     * Adds a Go reference each time the list is handed back to Go.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    ProviderGridPointList(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
}
