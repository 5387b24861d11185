/*
 * Go-backed proxy carrying a single message string, read and written through native accessors.
 * Equality, hashing and printing are all driven by that one value.
 */
package com.welranex.sdk;

public final class SubscriptionCreatePaymentIdError implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    SubscriptionCreatePaymentIdError(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    public SubscriptionCreatePaymentIdError() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getMessage();
    public final native void setMessage(String v);

    /**
     * Two errors are equal when both messages are null or the messages are equal strings.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SubscriptionCreatePaymentIdError)) { return false; }
        SubscriptionCreatePaymentIdError that = (SubscriptionCreatePaymentIdError) o;
        Object thisMessage = this.getMessage();
        Object thatMessage = that.getMessage();
        if (thisMessage == null) { if (thatMessage != null) { return false; } }
        else if (!thisMessage.equals(thatMessage)) { return false; }
        return true;
    }

    /**
     * For message "x" the hash is 31 * 1 + "x".hashCode(), which is 31 + 120 = 151. A null message
     * contributes 0, giving 31.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getMessage()});
    }

    /**
     * Prints the message after "Message:" with a trailing comma, for example
     * SubscriptionCreatePaymentIdError{Message:x,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SubscriptionCreatePaymentIdError").append("{");
        b.append("Message:").append(getMessage()).append(",");
        b.append("}");
        return b.toString();
    }
}
