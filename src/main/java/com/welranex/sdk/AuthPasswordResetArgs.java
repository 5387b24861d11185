/*
 * Proxy for a native argument record holding one string, UserAuth, which is read and written only
 * through native calls on the handle.
 */
package com.welranex.sdk;

import go.Seq;

public final class AuthPasswordResetArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    AuthPasswordResetArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new native record through __New and registers it with Seq.
     */
    public AuthPasswordResetArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getUserAuth();
    public final native void setUserAuth(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthPasswordResetArgs)) {
            return false;
        }
        AuthPasswordResetArgs that = (AuthPasswordResetArgs)o;
        boolean eq = true;
        String UserAuth_this = this.getUserAuth();
        String UserAuth_that = that.getUserAuth();
        eq = eq && (UserAuth_this==null ? UserAuth_that==null : UserAuth_this.equals(UserAuth_that));
        return eq;
    }

    @Override
    public int hashCode() {
        String UserAuth_this = this.getUserAuth();
        // With UserAuth null the hash is 31; otherwise it is 31 plus the string's hashCode.
        return java.util.Arrays.hashCode(new Object[] {UserAuth_this});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthPasswordResetArgs").append("{");
        b.append("UserAuth:").append(getUserAuth()).append(",");
        // Output keeps a trailing comma, for example AuthPasswordResetArgs{UserAuth:null,}.
        return b.append("}").toString();
    }
}
