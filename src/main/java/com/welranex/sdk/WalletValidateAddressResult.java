/*
 * Wraps a single boolean flag, valid, held in a Go-side object reached through Seq by refnum, with
 * native accessors and value-style equals, hashCode and toString.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class WalletValidateAddressResult implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    WalletValidateAddressResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public WalletValidateAddressResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    public final native boolean getValid();
    public final native void setValid(boolean v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletValidateAddressResult)) {
            return false;
        }
        WalletValidateAddressResult that = (WalletValidateAddressResult)o;
        boolean thisValid = this.getValid();
        boolean thatValid = that.getValid();
        // The conditional is true exactly when both flags match: for true against false it yields
        // thatValid, which is false, so equals returns false.
        if (!(thisValid ? thatValid : !thatValid)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // The flag is boxed, and Boolean hashes true to 1231 and false to 1237, giving 31+1231 =
        // 1262 or 31+1237 = 1268.
        return Arrays.hashCode(new Object[]{getValid()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WalletValidateAddressResult").append("{");
        b.append("Valid:").append(getValid()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();
}
