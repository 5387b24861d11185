/*
 * Go-backed list of RedeemedBalanceCode proxies; add, contains, get and len each call into native
 * code, and marshalJSON and unmarshalJSON move the whole list to and from JSON bytes.
 */
package com.welranex.sdk;

import go.Seq;

public final class RedeemedBalanceCodeList implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    RedeemedBalanceCodeList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a new list on the Go side through __New and tracks the returned refnum.
     */
    public RedeemedBalanceCodeList() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public native void add(RedeemedBalanceCode p0);

    public native boolean contains(RedeemedBalanceCode p0);

    /**
     * Takes a long index, the same type len() returns.
     */
    public native RedeemedBalanceCode get(long p0);

    public native long len();

    /**
     * The JSON methods declare Exception, so a failure on the Go side reaches the caller as a
     * checked exception.
     */
    public native byte[] marshalJSON() throws Exception;

    public native void unmarshalJSON(byte[] p0) throws Exception;


    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RedeemedBalanceCodeList)) {
            return false;
        }
        RedeemedBalanceCodeList that = (RedeemedBalanceCodeList)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RedeemedBalanceCodeList").append("{");
        return b.append("}").toString();
    }
}
