/*
 * Go-backed argument object with no fields, created natively and tracked through go.Seq like the
 * other proxies.
 */
package com.welranex.sdk;

public final class SubscriptionCreatePaymentIdArgs implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    SubscriptionCreatePaymentIdArgs(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    public SubscriptionCreatePaymentIdArgs() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * With no fields to compare, any two instances are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SubscriptionCreatePaymentIdArgs)) { return false; }
        SubscriptionCreatePaymentIdArgs that = (SubscriptionCreatePaymentIdArgs) o;
        return true;
    }

    /**
     * Arrays.hashCode of an empty array is 1, so every instance hashes to 1, which matches equals.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SubscriptionCreatePaymentIdArgs").append("{");
        b.append("}");
        return b.toString();
    }
}
