/*
 * Proxy for a Go-side record of two flags, IsValid and IsCapped, each read and written by a native
 * call through refnum. Equality and hashing compare both flags, so they reflect whatever the Go
 * object holds when they are called.
 */
package com.welranex.sdk;

import go.Seq;

public final class ValidateReferralCodeResult implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    ValidateReferralCodeResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ValidateReferralCodeResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getIsValid();
    public final native void setIsValid(boolean v);
    
    public final native boolean getIsCapped();
    public final native void setIsCapped(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ValidateReferralCodeResult)) {
            return false;
        }
        ValidateReferralCodeResult that = (ValidateReferralCodeResult)o;
        
        // The flags are primitives, so a plain != is enough and there is no null case.
        if (this.getIsValid() != that.getIsValid())
            return false;
        
        if (this.getIsCapped() != that.getIsCapped())
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        // The booleans are autoboxed, e.g. IsValid true and IsCapped false give 31*(31+1231)+1237
        // = 40359.
        return java.util.Arrays.hashCode(new Object[] {getIsValid(), getIsCapped() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ValidateReferralCodeResult").append("{");
        b.append("IsValid:").append(getIsValid()).append(",");
        b.append("IsCapped:").append(getIsCapped()).append(",");
        return b.append("}").toString();
    }
}
