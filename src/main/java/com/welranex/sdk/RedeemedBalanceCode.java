/*
 * Proxy for a Go-side record of a redeemed balance code: an Id, a byte count, redeem and end Times
 * and a secret string, each reached through native accessors on refnum. equals walks the five
 * fields in declaration order and returns false at the first mismatch, using null-safe equals for
 * the objects and != for the long count. hashCode mixes the same five values, so it agrees with
 * equals.
 */
package com.welranex.sdk;

import go.Seq;

public final class RedeemedBalanceCode implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    RedeemedBalanceCode(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates an empty Go-side record through __New; the setters fill it in afterwards.
     */
    public RedeemedBalanceCode() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native Id getBalanceCodeId();
    public final native void setBalanceCodeId(Id v);

    /**
     * A primitive long, so it needs no null check and is compared with != below.
     */
    public final native long getBalanceByteCount();

    public final native void setBalanceByteCount(long v);

    public final native Time getRedeemTime();
    public final native void setRedeemTime(Time v);

    public final native Time getEndTime();
    public final native void setEndTime(Time v);

    public final native String getSecret();

    public final native void setSecret(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RedeemedBalanceCode)) {
            return false;
        }
        RedeemedBalanceCode that = (RedeemedBalanceCode)o;
        Id thisBalanceCodeId = this.getBalanceCodeId();
        Id thatBalanceCodeId = that.getBalanceCodeId();
        if (thisBalanceCodeId == null) {
            if (thatBalanceCodeId != null) {
                return false;
            }
        } else if (!thisBalanceCodeId.equals(thatBalanceCodeId)) {
            return false;
        }
        // The count is checked before the times, so a mismatch here returns without native calls
        // for the three fields that follow.
        long thisBalanceByteCount = this.getBalanceByteCount();
        long thatBalanceByteCount = that.getBalanceByteCount();
        if (thisBalanceByteCount != thatBalanceByteCount) {
            return false;
        }
        Time thisRedeemTime = this.getRedeemTime();
        Time thatRedeemTime = that.getRedeemTime();
        if (thisRedeemTime == null) {
            if (thatRedeemTime != null) {
                return false;
            }
        } else if (!thisRedeemTime.equals(thatRedeemTime)) {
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
        String thisSecret = this.getSecret();
        String thatSecret = that.getSecret();
        if (thisSecret == null) {
            if (thatSecret != null) {
                return false;
            }
        } else if (!thisSecret.equals(thatSecret)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Order matters here: Arrays.hashCode multiplies by 31 at each step, so the same values in
        // another order would give a different hash.
        return java.util.Arrays.hashCode(new Object[] {getBalanceCodeId(), getBalanceByteCount(), getRedeemTime(), getEndTime(), getSecret()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RedeemedBalanceCode").append("{");
        b.append("BalanceCodeId:").append(getBalanceCodeId()).append(",");
        b.append("BalanceByteCount:").append(getBalanceByteCount()).append(",");
        b.append("RedeemTime:").append(getRedeemTime()).append(",");
        b.append("EndTime:").append(getEndTime()).append(",");
        b.append("Secret:").append(getSecret()).append(",");
        return b.append("}").toString();
    }
}
