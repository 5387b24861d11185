/*
 * Java proxy for a Go-side subscription record, reached through a reference number. The public
 * constructor asks native code for a new object, the package-private one wraps a number it is
 * given, and both register the proxy with go.Seq. Every getter and setter is a native call, so
 * equals, hashCode and toString read live values across the bridge each time they run.
 */
package com.welranex.sdk;

public final class Subscription implements go.Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * The only link to the Go object; it is final, so a proxy can never be pointed at another
     * object after construction.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    Subscription(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    public Subscription() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native Id getSubscriptionId();
    public final native void setSubscriptionId(Id v);

    public final native String getStore();
    public final native void setStore(String v);

    public final native String getPlan();
    public final native void setPlan(String v);

    /**
     * Compares each field null-safely: two nulls match, a null against a non-null does not, and
     * otherwise the value's own equals decides. The first mismatch returns false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Subscription)) { return false; }
        Subscription that = (Subscription) o;
        Object thisSubscriptionId = this.getSubscriptionId();
        Object thatSubscriptionId = that.getSubscriptionId();
        if (thisSubscriptionId == null) { if (thatSubscriptionId != null) { return false; } }
        else if (!thisSubscriptionId.equals(thatSubscriptionId)) { return false; }
        Object thisStore = this.getStore();
        Object thatStore = that.getStore();
        if (thisStore == null) { if (thatStore != null) { return false; } }
        else if (!thisStore.equals(thatStore)) { return false; }
        Object thisPlan = this.getPlan();
        Object thatPlan = that.getPlan();
        if (thisPlan == null) { if (thatPlan != null) { return false; } }
        else if (!thisPlan.equals(thatPlan)) { return false; }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getSubscriptionId(), getStore(), getPlan()});
    }

    /**
     * Each value is followed by a comma, including the last. With a null id, store "s" and plan
     * "p" the output reads Subscription{SubscriptionId:null,Store:s,Plan:p,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Subscription").append("{");
        b.append("SubscriptionId:").append(getSubscriptionId()).append(",");
        b.append("Store:").append(getStore()).append(",");
        b.append("Plan:").append(getPlan()).append(",");
        b.append("}");
        return b.toString();
    }
}
