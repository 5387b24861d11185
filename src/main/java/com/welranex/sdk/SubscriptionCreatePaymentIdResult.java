/*
 * Go-backed proxy that pairs a payment Id with a SubscriptionCreatePaymentIdError proxy. Both are
 * reached through native accessors, and equals, hashCode and toString walk the same two fields.
 */
package com.welranex.sdk;

public final class SubscriptionCreatePaymentIdResult implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing Go object by its number rather than creating one. Both constructors
     * register the proxy with go.Seq so its reference is tracked.
     */
    SubscriptionCreatePaymentIdResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    public SubscriptionCreatePaymentIdResult() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native Id getSubscriptionPaymentId();
    public final native void setSubscriptionPaymentId(Id v);

    public final native SubscriptionCreatePaymentIdError getError();
    public final native void setError(SubscriptionCreatePaymentIdError v);

    /**
     * The Error field is compared through SubscriptionCreatePaymentIdError.equals, so by message
     * text, and Id values through Id's own equals. Nulls match only nulls.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SubscriptionCreatePaymentIdResult)) { return false; }
        SubscriptionCreatePaymentIdResult that = (SubscriptionCreatePaymentIdResult) o;
        Object thisSubscriptionPaymentId = this.getSubscriptionPaymentId();
        Object thatSubscriptionPaymentId = that.getSubscriptionPaymentId();
        if (thisSubscriptionPaymentId == null) { if (thatSubscriptionPaymentId != null) { return false; } }
        else if (!thisSubscriptionPaymentId.equals(thatSubscriptionPaymentId)) { return false; }
        Object thisError = this.getError();
        Object thatError = that.getError();
        if (thisError == null) { if (thatError != null) { return false; } }
        else if (!thisError.equals(thatError)) { return false; }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getSubscriptionPaymentId(), getError()});
    }

    /**
     * The nested error prints through its own toString, so the output looks like
     * SubscriptionCreatePaymentIdResult{SubscriptionPaymentId:...,Error:SubscriptionCreatePaymentIdError{Message:m,},}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SubscriptionCreatePaymentIdResult").append("{");
        b.append("SubscriptionPaymentId:").append(getSubscriptionPaymentId()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("}");
        return b.toString();
    }
}
