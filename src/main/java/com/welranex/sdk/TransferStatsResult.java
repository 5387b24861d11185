/*
 * Go-backed pair of long counters for paid and unpaid bytes, set and read through native
 * accessors. Equality, hashing and printing use only these two values.
 */
package com.welranex.sdk;

public final class TransferStatsResult implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    TransferStatsResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    public TransferStatsResult() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native long getPaidBytesProvided();
    public final native void setPaidBytesProvided(long v);

    public final native long getUnpaidBytesProvided();
    public final native void setUnpaidBytesProvided(long v);

    /**
     * Both counters are compared with ==. The paid count is checked first, and a difference there
     * skips the second native read.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TransferStatsResult)) { return false; }
        TransferStatsResult that = (TransferStatsResult) o;
        long thisPaidBytesProvided = this.getPaidBytesProvided();
        long thatPaidBytesProvided = that.getPaidBytesProvided();
        if (!(thisPaidBytesProvided == thatPaidBytesProvided)) { return false; }
        long thisUnpaidBytesProvided = this.getUnpaidBytesProvided();
        long thatUnpaidBytesProvided = that.getUnpaidBytesProvided();
        if (!(thisUnpaidBytesProvided == thatUnpaidBytesProvided)) { return false; }
        return true;
    }

    /**
     * Worked example: paid 1 and unpaid 2 give 31 * (31 * 1 + 1) + 2 = 994, because each long
     * boxes to a Long whose hash equals the value for small non-negative numbers.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getPaidBytesProvided(), getUnpaidBytesProvided()});
    }

    /**
     * For example TransferStatsResult{PaidBytesProvided:1,UnpaidBytesProvided:2,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransferStatsResult").append("{");
        b.append("PaidBytesProvided:").append(getPaidBytesProvided()).append(",");
        b.append("UnpaidBytesProvided:").append(getUnpaidBytesProvided()).append(",");
        b.append("}");
        return b.toString();
    }
}
