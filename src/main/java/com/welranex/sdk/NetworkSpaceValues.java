package com.welranex.sdk;

/**
 * Java handle on the native values of a network space.
 */
public final class NetworkSpaceValues implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Without trackGoRef, collecting this handle would never release the Go-side values.
     */
    NetworkSpaceValues(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
}
