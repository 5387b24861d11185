/*
 * Go-backed list of TransferBalance proxies, created through a native factory or wrapped from a
 * refnum. Add, indexed get, contains, len and JSON conversion are all performed in native code.
 */
package com.welranex.sdk;

public final class TransferBalanceList implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    public TransferBalanceList() { this.refnum = __NewTransferBalanceList(); go.Seq.trackGoRef(refnum, this); }

    TransferBalanceList(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    private static native int __NewTransferBalanceList();

    public native void add(TransferBalance p0);

    /**
     * The index is a long, matching the long that len returns.
     */
    public native TransferBalance get(long p0);

    public native boolean contains(TransferBalance p0);

    public native long len();

    /**
     * JSON goes out as a byte array and comes back in through unmarshalJSON. Either call may throw
     * a checked Exception from the native side.
     */
    public native byte[] marshalJSON() throws Exception;

    public native void unmarshalJSON(byte[] p0) throws Exception;

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TransferBalanceList)) { return false; }
        TransferBalanceList that = (TransferBalanceList) o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransferBalanceList").append("{");
        b.append("}");
        return b.toString();
    }
}
