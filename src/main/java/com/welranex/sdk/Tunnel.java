/*
 * Go-backed tunnel handle that also implements Sub. A native factory creates it, and cancel,
 * getDone and close are native calls on the Go object. It has no readable fields, so toString
 * prints just Tunnel{}.
 */
package com.welranex.sdk;

public final class Tunnel implements go.Seq.Proxy, Sub {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    public Tunnel() { this.refnum = __NewTunnel(); go.Seq.trackGoRef(refnum, this); }

    Tunnel(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    private static native int __NewTunnel();

    public native void cancel();

    public native boolean getDone();

    @Override public native void close();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Tunnel)) { return false; }
        Tunnel that = (Tunnel) o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Tunnel").append("{");
        b.append("}");
        return b.toString();
    }
}
