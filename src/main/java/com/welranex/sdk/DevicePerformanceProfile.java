/*
 * Wraps a Go-side object that holds a single PerformanceProfile, keeping only its Go reference
 * number in Java. Reads and writes of the profile go through native accessors. equals, hashCode
 * and toString call getPerformanceProfile() each time, so they follow the current Go value rather
 * than a cached copy.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DevicePerformanceProfile implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    DevicePerformanceProfile(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a new Go object through __New and registers this proxy with Seq under the returned
     * number.
     */
    public DevicePerformanceProfile() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Two wrappers are equal when both profiles are null or when the first profile's equals
     * accepts the second.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DevicePerformanceProfile)) {
            return false;
        }
        DevicePerformanceProfile that = (DevicePerformanceProfile)o;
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

    /**
     * Hashes a one-element array; a null profile gives 31, and otherwise the result is 31 plus the
     * profile's hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getPerformanceProfile()});
    }

    /**
     * With no profile set this yields DevicePerformanceProfile{PerformanceProfile:null,}.
     */
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DevicePerformanceProfile").append("{");
        b.append("PerformanceProfile:").append(getPerformanceProfile()).append(",");
        return b.append("}").toString();
    }

    public final native PerformanceProfile getPerformanceProfile();

    public final native void setPerformanceProfile(PerformanceProfile performanceProfile);

    private static native int __New();
}
