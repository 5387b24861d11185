package com.welranex.sdk;

/**
 * Java handle on a native list of provide secret keys, created by
 * Sdk.newProvideSecretKeyList().
 */
public final class ProvideSecretKeyList implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * No equals override, so two handles compare by identity, not by their keys.
     */
    ProvideSecretKeyList(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
}
