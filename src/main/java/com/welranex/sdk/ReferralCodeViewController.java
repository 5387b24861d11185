/*
 * Proxy for a Go-side controller that also implements Sub and ViewController. start, stop, close
 * and listener registration are all native calls on the object named by refnum.
 */
package com.welranex.sdk;

import go.Seq;

public final class ReferralCodeViewController implements Seq.Proxy, Sub, ViewController {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a controller that already exists in Go, identified by refnum.
     */
    ReferralCodeViewController(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public ReferralCodeViewController() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public native void close();

    /**
     * Returns a Sub produced on the Go side for this registration.
     */
    public native Sub addReferralCodeListener(ReferralCodeListener p0);

    public native void start();

    public native void stop();


    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ReferralCodeViewController)) {
            return false;
        }
        ReferralCodeViewController that = (ReferralCodeViewController)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ReferralCodeViewController").append("{");
        return b.append("}").toString();
    }
}
