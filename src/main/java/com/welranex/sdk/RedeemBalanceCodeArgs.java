/*
 * Proxy for a Go-side argument object holding one secret string, reached through a native getter
 * and setter on refnum. Equality and hashing depend on that string alone.
 */
package com.welranex.sdk;

import go.Seq;

public final class RedeemBalanceCodeArgs implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    RedeemBalanceCodeArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a new Go value through __New; the package-private constructor above instead wraps a
     * refnum that already exists.
     */
    public RedeemBalanceCodeArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public final native String getSecret();

    public final native void setSecret(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RedeemBalanceCodeArgs)) {
            return false;
        }
        RedeemBalanceCodeArgs that = (RedeemBalanceCodeArgs)o;
        String thisSecret = this.getSecret();
        String thatSecret = that.getSecret();
        // Two null secrets compare equal; a null on one side only does not.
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
        // Hash of a one-element array is 31 plus the string's hash, or exactly 31 when the secret
        // is null.
        return java.util.Arrays.hashCode(new Object[] {getSecret()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RedeemBalanceCodeArgs").append("{");
        b.append("Secret:").append(getSecret()).append(",");
        return b.append("}").toString();
    }
}
