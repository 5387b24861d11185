/*
 * Java proxy for a Go value holding one FindProvidersProviderList of provider stats, reached by
 * refnum through native accessors. equals, hashCode and toString each read that list through
 * getProviderStats, so they reflect whatever the Go value holds at the moment of the call.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class FindProviders2Result implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    FindProviders2Result(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public FindProviders2Result() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native FindProvidersProviderList getProviderStats();
    public final native void setProviderStats(FindProvidersProviderList v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FindProviders2Result)) {
            return false;
        }
        FindProviders2Result that = (FindProviders2Result)o;
        // A null list matches only null; otherwise the list's own equals decides.
        FindProvidersProviderList thisProviderStats = this.getProviderStats();
        FindProvidersProviderList thatProviderStats = that.getProviderStats();
        if (thisProviderStats == null) {
            if (thatProviderStats != null) {
                return false;
            }
        } else if (!thisProviderStats.equals(thatProviderStats)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getProviderStats()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FindProviders2Result").append("{");
        // Prints as FindProviders2Result{ProviderStats:...,}, with the list's own toString in
        // place of the dots.
        b.append("ProviderStats:").append(getProviderStats()).append(",");
        return b.append("}").toString();
    }
}
