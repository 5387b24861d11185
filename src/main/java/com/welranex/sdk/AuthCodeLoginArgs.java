/*
 * Holds the single auth code string passed to Api.authCodeLogin. It is stored on the peer and read
 * through a native getter, and equality, hashing and printing depend on that one value only.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AuthCodeLoginArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AuthCodeLoginArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthCodeLoginArgs() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    /**
     * Each call reads the value across Seq, so equals reads it once per side.
     */
    public final native String getAuthCode();
    
    public final native void setAuthCode(String AuthCode);
    
    /**
     * Two argument objects are equal when their codes match, and two null codes count as equal.
     */
    @Override public boolean equals(Object o) {
        if (o != null && o instanceof AuthCodeLoginArgs) {
            AuthCodeLoginArgs args = (AuthCodeLoginArgs) o;
            String authCode = getAuthCode();
            String authCode1 = args.getAuthCode();
            if (authCode == null) {
                if (authCode1 != null) {
                    return false;
                }
            } else if (!authCode.equals(authCode1)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * A one-element array, so a null code hashes to a constant, matching equals treating two nulls
     * as equal.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getAuthCode()});
    }
    
    /**
     * Code "abc" prints as "AuthCodeLoginArgs{AuthCode:abc,}".
     */
    @Override public String toString() {
        return "AuthCodeLoginArgs{AuthCode:" + getAuthCode() + ",}";
    }
    
}
