/*
 * Holds seven window-size tuning numbers, six longs and one double, in a Go-side object reached
 * through Seq by refnum. Every accessor is a native call, so each call of equals, hashCode or
 * toString reads all seven values from that object again rather than from a Java copy.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class WindowSizeSettings implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Handle that Seq uses to find the Go object; final, so the proxy never switches objects.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private constructor that adopts an existing Go object, whereas the public one
     * creates a new object through __New; both register this proxy with Seq.trackGoRef.
     */
    WindowSizeSettings(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public WindowSizeSettings() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    public final native long getWindowSizeMin();
    public final native void setWindowSizeMin(long v);

    public final native long getWindowSizeMinP2pOnly();
    public final native void setWindowSizeMinP2pOnly(long v);

    public final native long getWindowSizeMax();
    public final native void setWindowSizeMax(long v);

    public final native long getWindowSizeHardMax();
    public final native void setWindowSizeHardMax(long v);

    public final native double getWindowSizeReconnectScale();
    public final native void setWindowSizeReconnectScale(double v);

    public final native long getKeepHealthiestCount();
    public final native void setKeepHealthiestCount(long v);

    public final native long getUlimit();
    public final native void setUlimit(long v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WindowSizeSettings)) {
            return false;
        }
        WindowSizeSettings that = (WindowSizeSettings)o;
        // All fourteen values are fetched before any comparison, so equals makes fourteen native
        // calls even when the first pair already differs.
        long thisWindowSizeMin = this.getWindowSizeMin();
        long thatWindowSizeMin = that.getWindowSizeMin();
        long thisWindowSizeMinP2pOnly = this.getWindowSizeMinP2pOnly();
        long thatWindowSizeMinP2pOnly = that.getWindowSizeMinP2pOnly();
        long thisWindowSizeMax = this.getWindowSizeMax();
        long thatWindowSizeMax = that.getWindowSizeMax();
        long thisWindowSizeHardMax = this.getWindowSizeHardMax();
        long thatWindowSizeHardMax = that.getWindowSizeHardMax();
        double thisWindowSizeReconnectScale = this.getWindowSizeReconnectScale();
        double thatWindowSizeReconnectScale = that.getWindowSizeReconnectScale();
        long thisKeepHealthiestCount = this.getKeepHealthiestCount();
        long thatKeepHealthiestCount = that.getKeepHealthiestCount();
        long thisUlimit = this.getUlimit();
        long thatUlimit = that.getUlimit();
        // Checks run in declaration order, and the first unequal pair returns false.
        if (!(thisWindowSizeMin == thatWindowSizeMin)) {
            return false;
        }
        if (!(thisWindowSizeMinP2pOnly == thatWindowSizeMinP2pOnly)) {
            return false;
        }
        if (!(thisWindowSizeMax == thatWindowSizeMax)) {
            return false;
        }
        if (!(thisWindowSizeHardMax == thatWindowSizeHardMax)) {
            return false;
        }
        // The scale is a double compared with ==, so only exactly equal values match; two results
        // that differ by a rounding step count as different.
        if (!(thisWindowSizeReconnectScale == thatWindowSizeReconnectScale)) {
            return false;
        }
        if (!(thisKeepHealthiestCount == thatKeepHealthiestCount)) {
            return false;
        }
        if (!(thisUlimit == thatUlimit)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Longs box to Long, whose hash is (int)(v ^ (v >>> 32)): 5 hashes to 5, while -1 hashes
        // to 0 just like 0 does, a case equals still tells apart.
        return Arrays.hashCode(new Object[]{getWindowSizeMin(), getWindowSizeMinP2pOnly(), getWindowSizeMax(), getWindowSizeHardMax(), getWindowSizeReconnectScale(), getKeepHealthiestCount(), getUlimit()});
    }

    @Override public String toString() {
        // Fields print in the same order equals checks them, each followed by a comma, so the text
        // always ends with ",}"; the double is appended in Java's usual form, such as 2.0.
        StringBuilder b = new StringBuilder();
        b.append("WindowSizeSettings").append("{");
        b.append("WindowSizeMin:").append(getWindowSizeMin()).append(",");
        b.append("WindowSizeMinP2pOnly:").append(getWindowSizeMinP2pOnly()).append(",");
        b.append("WindowSizeMax:").append(getWindowSizeMax()).append(",");
        b.append("WindowSizeHardMax:").append(getWindowSizeHardMax()).append(",");
        b.append("WindowSizeReconnectScale:").append(getWindowSizeReconnectScale()).append(",");
        b.append("KeepHealthiestCount:").append(getKeepHealthiestCount()).append(",");
        b.append("Ulimit:").append(getUlimit()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();
}
