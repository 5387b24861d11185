/*
 * Java proxy for a Go-side list of FindProvidersProvider values, held by refnum. Elements are read
 * with len and get, appended with add and looked up with contains. The whole list can also be
 * converted to and from JSON bytes, and each of these operations is a native call on the Go list.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class FindProvidersProviderList implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    public FindProvidersProviderList() { this.refnum = __NewFindProvidersProviderList(); Seq.trackGoRef(refnum, this); }

    FindProvidersProviderList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    private static native int __NewFindProvidersProviderList();

    /**
     * Returns the list encoded as JSON bytes; a failure is thrown as an Exception.
     */
    public native byte[] marshalJSON() throws Exception;

    /**
     * Decodes the JSON bytes in brokenUpperL into this list; a decode error is thrown as an
     * Exception.
     */
    public native void unmarshalJSON(byte[] brokenUpperL) throws Exception;

    public native long len();

    /**
     * Takes a long index, the same type len() returns.
     */
    public native FindProvidersProvider get(long i);

    public native void add(FindProvidersProvider v);

    public native boolean contains(FindProvidersProvider v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FindProvidersProviderList)) {
            return false;
        }
        FindProvidersProviderList that = (FindProvidersProviderList)o;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FindProvidersProviderList").append("{");
        return b.append("}").toString();
    }
}
