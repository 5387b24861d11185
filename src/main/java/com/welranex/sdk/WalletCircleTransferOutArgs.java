/*
 * Proxy for a Go-side argument record made of a destination address string, a long amount and a
 * boolean terms flag. These fields are stored in the Go object named by refnum and reached by
 * native accessors. equals checks the address null-safely and the two primitives with !=, and
 * hashCode boxes all three fields.
 */
package com.welranex.sdk;

import go.Seq;

public final class WalletCircleTransferOutArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    WalletCircleTransferOutArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public WalletCircleTransferOutArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getToAddress();
    public final native void setToAddress(String v);
    
    /**
     * No scaling or range check happens on the Java side, and the long goes straight to Go.
     */
    public final native long getAmountUsdcNanoCents();
    public final native void setAmountUsdcNanoCents(long v);
    
    public final native boolean getTerms();
    public final native void setTerms(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletCircleTransferOutArgs)) {
            return false;
        }
        WalletCircleTransferOutArgs that = (WalletCircleTransferOutArgs)o;
        
        boolean eqToAddress = (this.getToAddress()==null) ? (that.getToAddress()==null) : this.getToAddress().equals(that.getToAddress());
        if (!eqToAddress)
            return false;
        
        if (this.getAmountUsdcNanoCents() != that.getAmountUsdcNanoCents())
            return false;
        
        if (this.getTerms() != that.getTerms())
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        // The long and boolean are autoboxed, and Long.hashCode folds the high and low 32 bits, so
        // large amounts still affect the hash.
        return java.util.Arrays.hashCode(new Object[] {getToAddress(), getAmountUsdcNanoCents(), getTerms() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WalletCircleTransferOutArgs").append("{");
        b.append("ToAddress:").append(getToAddress()).append(",");
        // The amount prints as a raw integer, e.g. AmountUsdcNanoCents:1500, with its trailing
        // comma.
        b.append("AmountUsdcNanoCents:").append(getAmountUsdcNanoCents()).append(",");
        b.append("Terms:").append(getTerms()).append(",");
        return b.append("}").toString();
    }
}
