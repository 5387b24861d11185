/*
 * Java proxy for a native login-result record that is reached through an integer handle. Every
 * getter and setter is a native call on that record, so no field value is stored in Java. The
 * public constructor allocates a record through __New, the package-private one wraps an existing
 * handle, and both register the proxy with Seq. Nested values come back as further proxy types,
 * and equals, hashCode and toString read all six fields through the getters.
 */
package com.welranex.sdk;

import go.Seq;

public final class AuthLoginResult implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Handle of the native record; final, so a proxy stays bound to one record for its whole life.
     */
    private final int refnum;
    
    /**
     * Required by Seq.Proxy: registers one more reference to the handle through Seq.incGoRef, then
     * returns it.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    AuthLoginResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthLoginResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getUserName();
    public final native void setUserName(String v);
    
    public final native String getUserAuth();
    public final native void setUserAuth(String v);
    
    public final native StringList getAuthAllowed();
    public final native void setAuthAllowed(StringList v);
    
    public final native AuthLoginResultError getError();
    public final native void setError(AuthLoginResultError v);
    
    public final native AuthLoginResultNetwork getNetwork();
    public final native void setNetwork(AuthLoginResultNetwork v);
    
    public final native WalletAuthArgs getWalletAuth();
    public final native void setWalletAuth(WalletAuthArgs v);

    @Override
    public boolean equals(Object o) {
        // Null, and any object that is not an AuthLoginResult, is unequal, even another proxy type
        // with the same field names.
        if (o == null || !(o instanceof AuthLoginResult)) {
            return false;
        }
        AuthLoginResult that = (AuthLoginResult)o;
        boolean eq = true;
        String UserName_this = this.getUserName();
        String UserName_that = that.getUserName();
        // Two nulls match, one null does not, and otherwise equals decides. Once eq is false,
        // later equals calls are skipped, but every getter still runs.
        eq = eq && (UserName_this==null ? UserName_that==null : UserName_this.equals(UserName_that));
        String UserAuth_this = this.getUserAuth();
        String UserAuth_that = that.getUserAuth();
        eq = eq && (UserAuth_this==null ? UserAuth_that==null : UserAuth_this.equals(UserAuth_that));
        StringList AuthAllowed_this = this.getAuthAllowed();
        StringList AuthAllowed_that = that.getAuthAllowed();
        eq = eq && (AuthAllowed_this==null ? AuthAllowed_that==null : AuthAllowed_this.equals(AuthAllowed_that));
        AuthLoginResultError Error_this = this.getError();
        AuthLoginResultError Error_that = that.getError();
        eq = eq && (Error_this==null ? Error_that==null : Error_this.equals(Error_that));
        AuthLoginResultNetwork Network_this = this.getNetwork();
        AuthLoginResultNetwork Network_that = that.getNetwork();
        eq = eq && (Network_this==null ? Network_that==null : Network_this.equals(Network_that));
        WalletAuthArgs WalletAuth_this = this.getWalletAuth();
        WalletAuthArgs WalletAuth_that = that.getWalletAuth();
        eq = eq && (WalletAuth_this==null ? WalletAuth_that==null : WalletAuth_this.equals(WalletAuth_that));
        return eq;
    }

    @Override
    public int hashCode() {
        String UserName_this = this.getUserName();
        String UserAuth_this = this.getUserAuth();
        StringList AuthAllowed_this = this.getAuthAllowed();
        AuthLoginResultError Error_this = this.getError();
        AuthLoginResultNetwork Network_this = this.getNetwork();
        WalletAuthArgs WalletAuth_this = this.getWalletAuth();
        // Combines the six values in the order equals checks them, with null counting as 0. The
        // result changes whenever a setter changes a field, so do not mutate an instance while it
        // serves as a hash key.
        return java.util.Arrays.hashCode(new Object[] {UserName_this, UserAuth_this, AuthAllowed_this, Error_this, Network_this, WalletAuth_this});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Output is the type name, then Name:value pairs each followed by a comma (the last one
        // too), then a closing brace; null fields print as null.
        b.append("AuthLoginResult").append("{");
        b.append("UserName:").append(getUserName()).append(",");
        b.append("UserAuth:").append(getUserAuth()).append(",");
        b.append("AuthAllowed:").append(getAuthAllowed()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Network:").append(getNetwork()).append(",");
        b.append("WalletAuth:").append(getWalletAuth()).append(",");
        return b.append("}").toString();
    }
}
