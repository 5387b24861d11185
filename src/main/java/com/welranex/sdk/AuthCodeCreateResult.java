/*
 * Carries what authCodeCreate returns: the code string, its duration and use count, and an
 * AuthCodeCreateError that may be null. Each field is a native read, and the nested error is a Seq
 * proxy of its own. equals and hashCode walk the four fields in the same order.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AuthCodeCreateResult implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AuthCodeCreateResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthCodeCreateResult() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public final native String getAuthCode();
    
    public final native void setAuthCode(String AuthCode);
    
    public final native double getDurationMinutes();
    
    public final native void setDurationMinutes(double DurationMinutes);
    
    public final native long getUses();
    
    public final native void setUses(long Uses);
    
    /**
     * May return null. equals, hashCode and toString all accept that case.
     */
    public final native AuthCodeCreateError getError();
    
    public final native void setError(AuthCodeCreateError Error);
    
    /**
     * Compares code, duration, uses and error in that order, stopping at the first difference. One
     * call makes up to eight native reads plus those inside AuthCodeCreateError.equals, which
     * compares the nested flag and message.
     */
    @Override public boolean equals(Object o) {
        if (o != null && o instanceof AuthCodeCreateResult) {
            AuthCodeCreateResult result = (AuthCodeCreateResult) o;
            String authCode = getAuthCode();
            String authCode1 = result.getAuthCode();
            if (authCode == null) {
                if (authCode1 != null) {
                    return false;
                }
            } else if (!authCode.equals(authCode1)) {
                return false;
            }
            // Primitive comparison, so 30.0 and 30.0 match without boxing.
            if (getDurationMinutes() != result.getDurationMinutes()) {
                return false;
            }
            if (getUses() != result.getUses()) {
                return false;
            }
            AuthCodeCreateError error = getError();
            AuthCodeCreateError error1 = result.getError();
            if (error == null) {
                if (error1 != null) {
                    return false;
                }
            } else if (!error.equals(error1)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override public int hashCode() {
        // The nested error contributes its own hashCode, and a null error adds 0 through
        // Arrays.hashCode.
        return Arrays.hashCode(new Object[]{getAuthCode(), Double.valueOf(getDurationMinutes()),
                Long.valueOf(getUses()), getError()});
    }
    
    /**
     * The error is printed through its own toString, for example
     * "Error:AuthCodeCreateError{AuthCodeLimitExceeded:false,Message:null,}", or "Error:null" when
     * no error is set.
     */
    @Override public String toString() {
        return "AuthCodeCreateResult{AuthCode:" + getAuthCode() + ",DurationMinutes:" + getDurationMinutes() + ",Uses:"
                + getUses() + ",Error:" + getError() + ",}";
    }
    
}
