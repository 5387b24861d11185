/*
 * Pairs an address string with a chain string in a Go-side object reached through Seq by refnum.
 * Its native accessors read and write that object directly, and equals, hashCode and toString are
 * built on those accessors.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class WalletValidateAddressArgs implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    WalletValidateAddressArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public WalletValidateAddressArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    public final native String getAddress();
    public final native void setAddress(String v);

    public final native String getChain();
    public final native void setChain(String v);

    @Override public boolean equals(Object o) {
        // Null never passes the instanceof test, so false comes back before any native call is
        // made.
        if (o == null || !(o instanceof WalletValidateAddressArgs)) {
            return false;
        }
        WalletValidateAddressArgs that = (WalletValidateAddressArgs)o;
        // Address is compared before chain, and a null on one side equals only a null on the
        // other.
        String thisAddress = this.getAddress();
        String thatAddress = that.getAddress();
        if (thisAddress == null) {
            if (thatAddress != null) {
                return false;
            }
        } else if (!thisAddress.equals(thatAddress)) {
            return false;
        }
        String thisChain = this.getChain();
        String thatChain = that.getChain();
        if (thisChain == null) {
            if (thatChain != null) {
                return false;
            }
        } else if (!thisChain.equals(thatChain)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Hashes the same two strings that equals compares, so equal arguments always share a
        // hash.
        return Arrays.hashCode(new Object[]{getAddress(), getChain()});
    }

    @Override public String toString() {
        // Every field is followed by a comma, so address "abc" with chain "eth" prints as
        // WalletValidateAddressArgs{Address:abc,Chain:eth,}, and a null field prints as null.
        StringBuilder b = new StringBuilder();
        b.append("WalletValidateAddressArgs").append("{");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Chain:").append(getChain()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();
}
