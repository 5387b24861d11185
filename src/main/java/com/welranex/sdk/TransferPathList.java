/*
 * Go-backed list of TransferPath proxies that mirrors TransferBalanceList. A native factory makes
 * a new list, and add, get, contains, len and JSON conversion run in native code.
 */
package com.welranex.sdk;

public final class TransferPathList implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    public TransferPathList() { this.refnum = __NewTransferPathList(); go.Seq.trackGoRef(refnum, this); }

    TransferPathList(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    private static native int __NewTransferPathList();

    public native void add(TransferPath p0);

    /**
     * get takes a long index, as len returns a long; contains takes the TransferPath proxy to look
     * for.
     */
    public native TransferPath get(long p0);

    public native boolean contains(TransferPath p0);

    public native long len();

    /**
     * marshalJSON and unmarshalJSON both declare a checked Exception, so callers must handle
     * failures raised on the native side.
     */
    public native byte[] marshalJSON() throws Exception;

    public native void unmarshalJSON(byte[] p0) throws Exception;

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TransferPathList)) { return false; }
        TransferPathList that = (TransferPathList) o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransferPathList").append("{");
        b.append("}");
        return b.toString();
    }
}
