/*
 * Java proxy for a Go value with one AccountWalletsList field, referenced by refnum. The wallets
 * list is fetched through native getWallets each time it is needed, including inside equals,
 * hashCode and toString. Those methods therefore reflect the Go value at the moment of the call.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class GetAccountWalletsResult implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Wraps a refnum that came from Go; the public constructor below makes a fresh Go value
     * instead.
     */
    GetAccountWalletsResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public GetAccountWalletsResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native AccountWalletsList getWallets();
    public final native void setWallets(AccountWalletsList v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetAccountWalletsResult)) {
            return false;
        }
        GetAccountWalletsResult that = (GetAccountWalletsResult)o;
        // A null wallets list matches only null; otherwise AccountWalletsList.equals decides.
        AccountWalletsList thisWallets = this.getWallets();
        AccountWalletsList thatWallets = that.getWallets();
        if (thisWallets == null) {
            if (thatWallets != null) {
                return false;
            }
        } else if (!thisWallets.equals(thatWallets)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getWallets()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAccountWalletsResult").append("{");
        b.append("Wallets:").append(getWallets()).append(",");
        return b.append("}").toString();
    }
}
