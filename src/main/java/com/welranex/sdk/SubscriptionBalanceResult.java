/*
 * Java proxy for a Go-side balance snapshot: three byte counts, a nested Subscription proxy, a
 * TransferBalanceList proxy, a long payout amount and an update-time string. The public
 * constructor obtains a new object natively, the package-private one wraps an existing refnum, and
 * both register it with go.Seq. Values move only through native getters and setters, which equals,
 * hashCode and toString call afresh on each use.
 */
package com.welranex.sdk;

public final class SubscriptionBalanceResult implements go.Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Final handle to the Go object, fixed at construction, so a proxy cannot be re-pointed at
     * another object.
     */
    private final int refnum;

    /**
     * Implements go.Seq.Proxy: it bumps the go.Seq reference for refnum on behalf of this proxy,
     * then returns the number.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    SubscriptionBalanceResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    public SubscriptionBalanceResult() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native long getStartBalanceByteCount();
    public final native void setStartBalanceByteCount(long v);

    public final native long getBalanceByteCount();
    public final native void setBalanceByteCount(long v);

    public final native long getOpenTransferByteCount();
    public final native void setOpenTransferByteCount(long v);

    public final native Subscription getCurrentSubscription();
    public final native void setCurrentSubscription(Subscription v);

    public final native TransferBalanceList getActiveTransferBalances();
    public final native void setActiveTransferBalances(TransferBalanceList v);

    public final native long getPendingPayoutUsdNanoCents();
    public final native void setPendingPayoutUsdNanoCents(long v);

    public final native String getUpdateTime();
    public final native void setUpdateTime(String v);

    /**
     * Longs are compared with ==, and object fields with a null-safe check that defers to their
     * own equals. This means the nested Subscription is compared by its id, store and plan. Any
     * mismatch ends the scan with false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SubscriptionBalanceResult)) { return false; }
        SubscriptionBalanceResult that = (SubscriptionBalanceResult) o;
        long thisStartBalanceByteCount = this.getStartBalanceByteCount();
        long thatStartBalanceByteCount = that.getStartBalanceByteCount();
        if (!(thisStartBalanceByteCount == thatStartBalanceByteCount)) { return false; }
        long thisBalanceByteCount = this.getBalanceByteCount();
        long thatBalanceByteCount = that.getBalanceByteCount();
        if (!(thisBalanceByteCount == thatBalanceByteCount)) { return false; }
        long thisOpenTransferByteCount = this.getOpenTransferByteCount();
        long thatOpenTransferByteCount = that.getOpenTransferByteCount();
        if (!(thisOpenTransferByteCount == thatOpenTransferByteCount)) { return false; }
        Object thisCurrentSubscription = this.getCurrentSubscription();
        Object thatCurrentSubscription = that.getCurrentSubscription();
        if (thisCurrentSubscription == null) { if (thatCurrentSubscription != null) { return false; } }
        else if (!thisCurrentSubscription.equals(thatCurrentSubscription)) { return false; }
        Object thisActiveTransferBalances = this.getActiveTransferBalances();
        Object thatActiveTransferBalances = that.getActiveTransferBalances();
        if (thisActiveTransferBalances == null) { if (thatActiveTransferBalances != null) { return false; } }
        else if (!thisActiveTransferBalances.equals(thatActiveTransferBalances)) { return false; }
        long thisPendingPayoutUsdNanoCents = this.getPendingPayoutUsdNanoCents();
        long thatPendingPayoutUsdNanoCents = that.getPendingPayoutUsdNanoCents();
        if (!(thisPendingPayoutUsdNanoCents == thatPendingPayoutUsdNanoCents)) { return false; }
        Object thisUpdateTime = this.getUpdateTime();
        Object thatUpdateTime = that.getUpdateTime();
        if (thisUpdateTime == null) { if (thatUpdateTime != null) { return false; } }
        else if (!thisUpdateTime.equals(thatUpdateTime)) { return false; }
        return true;
    }

    /**
     * Arrays.hashCode boxes each long to a Long and folds the seven hashes as 31 * running +
     * element, starting from 1. It covers the same fields as equals, so equal results hash alike.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getStartBalanceByteCount(), getBalanceByteCount(), getOpenTransferByteCount(), getCurrentSubscription(), getActiveTransferBalances(), getPendingPayoutUsdNanoCents(), getUpdateTime()});
    }

    /**
     * Nested proxies print through their own toString, and a null field prints as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SubscriptionBalanceResult").append("{");
        b.append("StartBalanceByteCount:").append(getStartBalanceByteCount()).append(",");
        b.append("BalanceByteCount:").append(getBalanceByteCount()).append(",");
        b.append("OpenTransferByteCount:").append(getOpenTransferByteCount()).append(",");
        b.append("CurrentSubscription:").append(getCurrentSubscription()).append(",");
        b.append("ActiveTransferBalances:").append(getActiveTransferBalances()).append(",");
        b.append("PendingPayoutUsdNanoCents:").append(getPendingPayoutUsdNanoCents()).append(",");
        b.append("UpdateTime:").append(getUpdateTime()).append(",");
        b.append("}");
        return b.toString();
    }
}
