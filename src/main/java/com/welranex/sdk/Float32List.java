/*
 * Java proxy for a Go-side list of 32-bit floats, held by refnum. len, get, add and contains work
 * on the Go list through native calls. marshalJSON and unmarshalJSON convert it to and from JSON
 * bytes and throw an Exception on failure.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class Float32List implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    public Float32List() { this.refnum = __NewFloat32List(); Seq.trackGoRef(refnum, this); }

    Float32List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    private static native int __NewFloat32List();

    public native byte[] marshalJSON() throws Exception;

    public native void unmarshalJSON(byte[] brokenUpperL) throws Exception;

    public native long len();

    /**
     * Takes a long index, the same type len() returns, and yields a Java float.
     */
    public native float get(long i);

    public native void add(float v);

    public native boolean contains(float v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Float32List)) {
            return false;
        }
        Float32List that = (Float32List)o;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Float32List").append("{");
        return b.append("}").toString();
    }
}
