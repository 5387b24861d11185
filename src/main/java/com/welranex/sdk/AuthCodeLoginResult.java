/*
 * Carries what authCodeLogin returns: a JWT string and an error that may be null. Both are held on
 * the peer and read through native getters, and equality compares them null-safely in that order.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AuthCodeLoginResult implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AuthCodeLoginResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthCodeLoginResult() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public final native String getJwt();
    
    public final native void setJwt(String Jwt);
    
    /**
     * Uses the general ApiError type, unlike AuthCodeCreateResult, which carries
     * AuthCodeCreateError.
     */
    public final native ApiError getError();
    
    public final native void setError(ApiError Error);
    
    /**
     * Compares the JWT first, then delegates to ApiError.equals, so two results match only when
     * both hold equal messages or both errors are null.
     */
    @Override public boolean equals(Object o) {
        if (o != null && o instanceof AuthCodeLoginResult) {
            AuthCodeLoginResult result = (AuthCodeLoginResult) o;
            String jwt = getJwt();
            String jwt1 = result.getJwt();
            if (jwt == null) {
                if (jwt1 != null) {
                    return false;
                }
            } else if (!jwt.equals(jwt1)) {
                return false;
            }
            ApiError error = getError();
            ApiError error1 = result.getError();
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
    
    /**
     * Hashes JWT then error, the order equals checks them, and null elements are accepted.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getJwt(), getError()});
    }
    
    /**
     * The nested error prints through ApiError.toString, for example "Error:ApiError{Message:x,}".
     */
    @Override public String toString() {
        return "AuthCodeLoginResult{Jwt:" + getJwt() + ",Error:" + getError() + ",}";
    }
    
}
