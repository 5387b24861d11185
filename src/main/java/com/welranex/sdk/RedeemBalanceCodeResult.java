/*
 * Proxy for a Go-side result holding two nested proxies, a transfer balance and an error, and null
 * is handled for either one. equals, hashCode and toString each fetch both through native getters
 * and then defer to the nested types' own equals, hashCode and toString.
 */
package com.welranex.sdk;

import go.Seq;

public final class RedeemBalanceCodeResult implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    RedeemBalanceCodeResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public RedeemBalanceCodeResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * The returned proxy is compared with RedeemBalanceCodeTransferBalance.equals, which compares
     * field values rather than refnums.
     */
    public final native RedeemBalanceCodeTransferBalance getTransferBalance();
    public final native void setTransferBalance(RedeemBalanceCodeTransferBalance v);

    public final native RedeemBalanceCodeError getError();
    public final native void setError(RedeemBalanceCodeError v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RedeemBalanceCodeResult)) {
            return false;
        }
        RedeemBalanceCodeResult that = (RedeemBalanceCodeResult)o;
        RedeemBalanceCodeTransferBalance thisTransferBalance = this.getTransferBalance();
        RedeemBalanceCodeTransferBalance thatTransferBalance = that.getTransferBalance();
        // Both sides null counts as a match; only one side null counts as a difference.
        if (thisTransferBalance == null) {
            if (thatTransferBalance != null) {
                return false;
            }
        } else if (!thisTransferBalance.equals(thatTransferBalance)) {
            return false;
        }
        RedeemBalanceCodeError thisError = this.getError();
        RedeemBalanceCodeError thatError = that.getError();
        if (thisError == null) {
            if (thatError != null) {
                return false;
            }
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getTransferBalance(), getError()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RedeemBalanceCodeResult").append("{");
        b.append("TransferBalance:").append(getTransferBalance()).append(",");
        // A missing error prints as "Error:null", e.g.
        // "RedeemBalanceCodeResult{TransferBalance:RedeemBalanceCodeTransferBalance{...},Error:null,}".
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
