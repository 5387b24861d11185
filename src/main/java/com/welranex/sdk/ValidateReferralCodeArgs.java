/*
 * Proxy for a Go-side argument record carrying one referral code string, read and written through
 * native accessors keyed by refnum. equals and hashCode compare the current code, so two proxies
 * over different Go objects holding the same string are equal.
 */
package com.welranex.sdk;

import go.Seq;

public final class ValidateReferralCodeArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    ValidateReferralCodeArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new Go object via __New and registers this proxy for its refnum.
     */
    public ValidateReferralCodeArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getReferralCode();
    public final native void setReferralCode(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ValidateReferralCodeArgs)) {
            return false;
        }
        ValidateReferralCodeArgs that = (ValidateReferralCodeArgs)o;
        
        // Null-safe comparison: two null codes count as equal, and a null against a non-null does
        // not.
        boolean eqReferralCode = (this.getReferralCode()==null) ? (that.getReferralCode()==null) : this.getReferralCode().equals(that.getReferralCode());
        if (!eqReferralCode)
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getReferralCode() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ValidateReferralCodeArgs").append("{");
        b.append("ReferralCode:").append(getReferralCode()).append(",");
        return b.append("}").toString();
    }
}
