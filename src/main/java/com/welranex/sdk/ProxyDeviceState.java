/*
 * Proxy for a Go-side state record holding a ConnectLocation and a PerformanceProfile, reached
 * through refnum and native accessors. Equality, hashing and the text form all fetch both fields
 * through those accessors and then defer to the nested proxies' own equals, hashCode and toString.
 */
package com.welranex.sdk;

import go.Seq;

public final class ProxyDeviceState implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private path used when native code hands over an existing refnum, as opposed to the
     * public constructor below.
     */
    ProxyDeviceState(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a fresh Go value through __New and tracks it before any accessor can run.
     */
    public ProxyDeviceState() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native ConnectLocation getLocation();
    public final native void setLocation(ConnectLocation v);

    public final native PerformanceProfile getPerformanceProfile();
    public final native void setPerformanceProfile(PerformanceProfile v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ProxyDeviceState)) {
            return false;
        }
        ProxyDeviceState that = (ProxyDeviceState)o;
        ConnectLocation thisLocation = this.getLocation();
        ConnectLocation thatLocation = that.getLocation();
        // Two null fields count as equal; a null on one side only makes the objects differ.
        if (thisLocation == null) {
            if (thatLocation != null) {
                return false;
            }
        } else if (!thisLocation.equals(thatLocation)) {
            return false;
        }
        PerformanceProfile thisPerformanceProfile = this.getPerformanceProfile();
        PerformanceProfile thatPerformanceProfile = that.getPerformanceProfile();
        if (thisPerformanceProfile == null) {
            if (thatPerformanceProfile != null) {
                return false;
            }
        } else if (!thisPerformanceProfile.equals(thatPerformanceProfile)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Arrays.hashCode treats null entries as 0, so a state with neither field set still hashes
        // without error.
        return java.util.Arrays.hashCode(new Object[] {getLocation(), getPerformanceProfile()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ProxyDeviceState").append("{");
        b.append("Location:").append(getLocation()).append(",");
        b.append("PerformanceProfile:").append(getPerformanceProfile()).append(",");
        return b.append("}").toString();
    }
}
