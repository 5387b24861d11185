/*
 * Proxy for a Go-side transfer balance record made of an Id, start and end Times and a byte count,
 * all behind native accessors keyed by refnum. equals checks the three object fields with
 * null-safe equals and the count with a plain long comparison. hashCode covers the same four
 * fields, so equal records hash alike.
 */
package com.welranex.sdk;

import go.Seq;

public final class RedeemBalanceCodeTransferBalance implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts a refnum that already exists on the Go side and tracks it with Seq.
     */
    RedeemBalanceCodeTransferBalance(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public RedeemBalanceCodeTransferBalance() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native Id getTransferBalanceId();
    public final native void setTransferBalanceId(Id v);

    public final native Time getStartTime();
    public final native void setStartTime(Time v);

    public final native Time getEndTime();
    public final native void setEndTime(Time v);

    /**
     * A primitive long, so unlike the other fields it is never null and equals compares it with !=
     * instead of equals.
     */
    public final native long getBalanceByteCount();

    public final native void setBalanceByteCount(long v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RedeemBalanceCodeTransferBalance)) {
            return false;
        }
        RedeemBalanceCodeTransferBalance that = (RedeemBalanceCodeTransferBalance)o;
        Id thisTransferBalanceId = this.getTransferBalanceId();
        Id thatTransferBalanceId = that.getTransferBalanceId();
        if (thisTransferBalanceId == null) {
            if (thatTransferBalanceId != null) {
                return false;
            }
        } else if (!thisTransferBalanceId.equals(thatTransferBalanceId)) {
            return false;
        }
        // Start and end times are compared one after the other; a record matches only if each pair
        // is equal or both null.
        Time thisStartTime = this.getStartTime();
        Time thatStartTime = that.getStartTime();
        if (thisStartTime == null) {
            if (thatStartTime != null) {
                return false;
            }
        } else if (!thisStartTime.equals(thatStartTime)) {
            return false;
        }
        Time thisEndTime = this.getEndTime();
        Time thatEndTime = that.getEndTime();
        if (thisEndTime == null) {
            if (thatEndTime != null) {
                return false;
            }
        } else if (!thisEndTime.equals(thatEndTime)) {
            return false;
        }
        long thisBalanceByteCount = this.getBalanceByteCount();
        long thatBalanceByteCount = that.getBalanceByteCount();
        if (thisBalanceByteCount != thatBalanceByteCount) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // The long count is autoboxed to Long in the array, and Long.hashCode folds the high and
        // low 32 bits together, e.g. a count of 4294967296 contributes 1.
        return java.util.Arrays.hashCode(new Object[] {getTransferBalanceId(), getStartTime(), getEndTime(), getBalanceByteCount()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RedeemBalanceCodeTransferBalance").append("{");
        b.append("TransferBalanceId:").append(getTransferBalanceId()).append(",");
        b.append("StartTime:").append(getStartTime()).append(",");
        b.append("EndTime:").append(getEndTime()).append(",");
        // The count prints as a plain number, e.g. "...,EndTime:...,BalanceByteCount:1024,}".
        b.append("BalanceByteCount:").append(getBalanceByteCount()).append(",");
        return b.append("}").toString();
    }
}
