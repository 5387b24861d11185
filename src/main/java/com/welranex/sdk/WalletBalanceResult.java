/*
 * Proxy for a Go-side record holding one CircleWalletInfo, fetched and stored through native calls
 * keyed by refnum. Equality delegates to CircleWalletInfo.equals, so its meaning depends on that
 * class.
 */
package com.welranex.sdk;

import go.Seq;

public final class WalletBalanceResult implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    WalletBalanceResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a fresh Go object via __New, whereas the package-private constructor adopts an
     * existing refnum.
     */
    public WalletBalanceResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native com.welranex.sdk.CircleWalletInfo getWalletInfo();
    public final native void setWalletInfo(com.welranex.sdk.CircleWalletInfo v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletBalanceResult)) {
            return false;
        }
        WalletBalanceResult that = (WalletBalanceResult)o;
        
        boolean eqWalletInfo = (this.getWalletInfo()==null) ? (that.getWalletInfo()==null) : this.getWalletInfo().equals(that.getWalletInfo());
        if (!eqWalletInfo)
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        // Single-field hash, so a null wallet info gives 31.
        return java.util.Arrays.hashCode(new Object[] {getWalletInfo() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WalletBalanceResult").append("{");
        // Prints the nested value through CircleWalletInfo.toString, or null when none is set.
        b.append("WalletInfo:").append(getWalletInfo()).append(",");
        return b.append("}").toString();
    }
}
