/*
 * Proxy for a native record holding one string, ByJwt, which AuthLoginResult exposes through
 * getNetwork; the value lives only in the native record.
 */
package com.welranex.sdk;

import go.Seq;

public final class AuthLoginResultNetwork implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    /**
     * Adds a Seq reference for the handle and then returns it, as Seq.Proxy requires.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    AuthLoginResultNetwork(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthLoginResultNetwork() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getByJwt();
    public final native void setByJwt(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthLoginResultNetwork)) {
            return false;
        }
        AuthLoginResultNetwork that = (AuthLoginResultNetwork)o;
        boolean eq = true;
        String ByJwt_this = this.getByJwt();
        String ByJwt_that = that.getByJwt();
        eq = eq && (ByJwt_this==null ? ByJwt_that==null : ByJwt_this.equals(ByJwt_that));
        return eq;
    }

    @Override
    public int hashCode() {
        String ByJwt_this = this.getByJwt();
        // With ByJwt null the hash is 31*1+0 = 31; otherwise it is 31 plus the string's hashCode.
        return java.util.Arrays.hashCode(new Object[] {ByJwt_this});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthLoginResultNetwork").append("{");
        // A null value renders as AuthLoginResultNetwork{ByJwt:null,}, with the trailing comma
        // kept.
        b.append("ByJwt:").append(getByJwt()).append(",");
        return b.append("}").toString();
    }
}
