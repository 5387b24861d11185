/*
 * Java proxy for a Go-side list of 64-bit floats, held by refnum. len, get, add and contains work
 * on the Go list through native calls. marshalJSON and unmarshalJSON convert it to and from JSON
 * bytes and throw an Exception on failure.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class Float64List implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    public Float64List() { this.refnum = __NewFloat64List(); Seq.trackGoRef(refnum, this); }

    Float64List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    private static native int __NewFloat64List();

    public native byte[] marshalJSON() throws Exception;

    public native void unmarshalJSON(byte[] brokenUpperL) throws Exception;

    public native long len();

    /**
     * Takes a long index, the same type len() returns, and yields a Java double.
     */
    public native double get(long i);

    public native void add(double v);

    public native boolean contains(double v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Float64List)) {
            return false;
        }
        Float64List that = (Float64List)o;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Float64List").append("{");
        return b.append("}").toString();
    }
}
