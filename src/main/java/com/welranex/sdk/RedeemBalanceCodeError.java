/*
 * Proxy for a Go-side error record carrying one message string, read and written by native
 * accessors. Two instances are equal when their messages match, with null matching null.
 */
package com.welranex.sdk;

import go.Seq;

public final class RedeemBalanceCodeError implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing Go error object identified by refnum and registers it with Seq.
     */
    RedeemBalanceCodeError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public RedeemBalanceCodeError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public final native String getMessage();

    public final native void setMessage(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RedeemBalanceCodeError)) {
            return false;
        }
        RedeemBalanceCodeError that = (RedeemBalanceCodeError)o;
        String thisMessage = this.getMessage();
        String thatMessage = that.getMessage();
        if (thisMessage == null) {
            if (thatMessage != null) {
                return false;
            }
        } else if (!thisMessage.equals(thatMessage)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Works out to 31 plus the message's hash, or 31 for a null message.
        return java.util.Arrays.hashCode(new Object[] {getMessage()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RedeemBalanceCodeError").append("{");
        // Example output: "RedeemBalanceCodeError{Message:bad code,}".
        b.append("Message:").append(getMessage()).append(",");
        return b.append("}").toString();
    }
}
