/*
 * Go-backed proxy for one transfer balance entry: two Ids, start and end times held as strings,
 * and three long amounts. The public constructor obtains a new Go object through __New, the
 * package-private one wraps an existing refnum, and both register it with go.Seq. All field access
 * is native.
 */
package com.welranex.sdk;

public final class TransferBalance implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    TransferBalance(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    public TransferBalance() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native Id getBalanceId();
    public final native void setBalanceId(Id v);

    public final native Id getNetworkId();
    public final native void setNetworkId(Id v);

    /**
     * Times are plain strings here, so equals compares them as text, not as instants.
     */
    public final native String getStartTime();
    public final native void setStartTime(String v);

    public final native String getEndTime();
    public final native void setEndTime(String v);

    public final native long getStartBalanceByteCount();
    public final native void setStartBalanceByteCount(long v);

    public final native long getNetRevenue();
    public final native void setNetRevenue(long v);

    public final native long getBalanceByteCount();
    public final native void setBalanceByteCount(long v);

    /**
     * Checks the four object fields null-safely first, then the three longs with ==. The first
     * difference returns false, so the remaining native getters are skipped.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TransferBalance)) { return false; }
        TransferBalance that = (TransferBalance) o;
        Object thisBalanceId = this.getBalanceId();
        Object thatBalanceId = that.getBalanceId();
        if (thisBalanceId == null) { if (thatBalanceId != null) { return false; } }
        else if (!thisBalanceId.equals(thatBalanceId)) { return false; }
        Object thisNetworkId = this.getNetworkId();
        Object thatNetworkId = that.getNetworkId();
        if (thisNetworkId == null) { if (thatNetworkId != null) { return false; } }
        else if (!thisNetworkId.equals(thatNetworkId)) { return false; }
        Object thisStartTime = this.getStartTime();
        Object thatStartTime = that.getStartTime();
        if (thisStartTime == null) { if (thatStartTime != null) { return false; } }
        else if (!thisStartTime.equals(thatStartTime)) { return false; }
        Object thisEndTime = this.getEndTime();
        Object thatEndTime = that.getEndTime();
        if (thisEndTime == null) { if (thatEndTime != null) { return false; } }
        else if (!thisEndTime.equals(thatEndTime)) { return false; }
        long thisStartBalanceByteCount = this.getStartBalanceByteCount();
        long thatStartBalanceByteCount = that.getStartBalanceByteCount();
        if (!(thisStartBalanceByteCount == thatStartBalanceByteCount)) { return false; }
        long thisNetRevenue = this.getNetRevenue();
        long thatNetRevenue = that.getNetRevenue();
        if (!(thisNetRevenue == thatNetRevenue)) { return false; }
        long thisBalanceByteCount = this.getBalanceByteCount();
        long thatBalanceByteCount = that.getBalanceByteCount();
        if (!(thisBalanceByteCount == thatBalanceByteCount)) { return false; }
        return true;
    }

    /**
     * The hash covers the same seven fields as equals, in the same order. Longs are boxed and
     * hashed as Long, so a value like 5 contributes 5.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getBalanceId(), getNetworkId(), getStartTime(), getEndTime(), getStartBalanceByteCount(), getNetRevenue(), getBalanceByteCount()});
    }

    /**
     * Prints fields in declaration order, each followed by a comma, ending for example with
     * ...NetRevenue:0,BalanceByteCount:0,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransferBalance").append("{");
        b.append("BalanceId:").append(getBalanceId()).append(",");
        b.append("NetworkId:").append(getNetworkId()).append(",");
        b.append("StartTime:").append(getStartTime()).append(",");
        b.append("EndTime:").append(getEndTime()).append(",");
        b.append("StartBalanceByteCount:").append(getStartBalanceByteCount()).append(",");
        b.append("NetRevenue:").append(getNetRevenue()).append(",");
        b.append("BalanceByteCount:").append(getBalanceByteCount()).append(",");
        b.append("}");
        return b.toString();
    }
}
