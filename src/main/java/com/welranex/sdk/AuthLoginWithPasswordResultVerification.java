/*
 * Proxy for a native record with one string, UserAuth, which AuthLoginWithPasswordResult exposes
 * through getVerificationRequired.
 */
package com.welranex.sdk;

import go.Seq;

public final class AuthLoginWithPasswordResultVerification implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Native handle, set once by whichever constructor runs.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    AuthLoginWithPasswordResultVerification(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * __New allocates the native record and returns its handle; trackGoRef then ties that handle
     * to this proxy.
     */
    public AuthLoginWithPasswordResultVerification() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getUserAuth();
    public final native void setUserAuth(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthLoginWithPasswordResultVerification)) {
            return false;
        }
        AuthLoginWithPasswordResultVerification that = (AuthLoginWithPasswordResultVerification)o;
        boolean eq = true;
        String UserAuth_this = this.getUserAuth();
        String UserAuth_that = that.getUserAuth();
        // A null UserAuth on both sides counts as equal; a null on one side only does not.
        eq = eq && (UserAuth_this==null ? UserAuth_that==null : UserAuth_this.equals(UserAuth_that));
        return eq;
    }

    @Override
    public int hashCode() {
        String UserAuth_this = this.getUserAuth();
        return java.util.Arrays.hashCode(new Object[] {UserAuth_this});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthLoginWithPasswordResultVerification").append("{");
        // Example: a null UserAuth gives AuthLoginWithPasswordResultVerification{UserAuth:null,}.
        b.append("UserAuth:").append(getUserAuth()).append(",");
        return b.append("}").toString();
    }
}
