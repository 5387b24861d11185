/*
 * Proxy for a native argument record with UserAuth, Password and a VerifyOtpNumeric flag, each
 * read and set by a native call on the handle. A caller builds one with the public constructor,
 * which allocates the record through __New, and fills it with the setters. equals, hashCode and
 * toString all go through the same getters.
 */
package com.welranex.sdk;

import go.Seq;

public final class AuthLoginWithPasswordArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Native handle; final, so setters change the record's contents but never which record this
     * proxy points to.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Binds to a handle that already exists rather than allocating a new record.
     */
    AuthLoginWithPasswordArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthLoginWithPasswordArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getUserAuth();
    public final native void setUserAuth(String v);
    
    public final native String getPassword();
    public final native void setPassword(String v);
    
    public final native boolean getVerifyOtpNumeric();
    public final native void setVerifyOtpNumeric(boolean v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthLoginWithPasswordArgs)) {
            return false;
        }
        AuthLoginWithPasswordArgs that = (AuthLoginWithPasswordArgs)o;
        boolean eq = true;
        String UserAuth_this = this.getUserAuth();
        String UserAuth_that = that.getUserAuth();
        eq = eq && (UserAuth_this==null ? UserAuth_that==null : UserAuth_this.equals(UserAuth_that));
        String Password_this = this.getPassword();
        String Password_that = that.getPassword();
        eq = eq && (Password_this==null ? Password_that==null : Password_this.equals(Password_that));
        boolean VerifyOtpNumeric_this = this.getVerifyOtpNumeric();
        boolean VerifyOtpNumeric_that = that.getVerifyOtpNumeric();
        // The flag is a primitive, so it is compared with == and needs no null check.
        eq = eq && (VerifyOtpNumeric_this==VerifyOtpNumeric_that);
        return eq;
    }

    @Override
    public int hashCode() {
        String UserAuth_this = this.getUserAuth();
        String Password_this = this.getPassword();
        boolean VerifyOtpNumeric_this = this.getVerifyOtpNumeric();
        // The boolean is boxed, so it contributes 1231 for true and 1237 for false to the combined
        // hash.
        return java.util.Arrays.hashCode(new Object[] {UserAuth_this, Password_this, VerifyOtpNumeric_this});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthLoginWithPasswordArgs").append("{");
        b.append("UserAuth:").append(getUserAuth()).append(",");
        b.append("Password:").append(getPassword()).append(",");
        b.append("VerifyOtpNumeric:").append(getVerifyOtpNumeric()).append(",");
        return b.append("}").toString();
    }
}
