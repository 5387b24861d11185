/*
 * Bundles the inputs to Api.authLogin: a user auth string, a JWT with a type string, and nested
 * WalletAuthArgs. Every field lives on the peer behind native getters and setters. equals,
 * hashCode and toString all visit the fields in the same order: UserAuth, AuthJwtType, AuthJwt,
 * WalletAuth. Each field may be null, and each comparison is null-safe.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AuthLoginArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AuthLoginArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthLoginArgs() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public final native String getUserAuth();
    
    public final native void setUserAuth(String UserAuth);
    
    /**
     * Kept as a separate string beside AuthJwt, and compared before it in equals.
     */
    public final native String getAuthJwtType();
    
    public final native void setAuthJwtType(String AuthJwtType);
    
    public final native String getAuthJwt();
    
    public final native void setAuthJwt(String AuthJwt);
    
    /**
     * A nested Seq proxy, so its equality and hash come from WalletAuthArgs itself.
     */
    public final native WalletAuthArgs getWalletAuth();
    
    public final native void setWalletAuth(WalletAuthArgs WalletAuth);
    
    /**
     * Walks the four fields in order and returns false at the first mismatch. Two argument objects
     * with every field null are equal. The wallet comparison delegates to WalletAuthArgs.equals.
     */
    @Override public boolean equals(Object o) {
        if (o != null && o instanceof AuthLoginArgs) {
            AuthLoginArgs args = (AuthLoginArgs) o;
            String userAuth = getUserAuth();
            String userAuth1 = args.getUserAuth();
            if (userAuth == null) {
                if (userAuth1 != null) {
                    return false;
                }
            } else if (!userAuth.equals(userAuth1)) {
                return false;
            }
            // The same null-then-equals pattern is repeated for each string field: a null on one
            // side matches only a null on the other.
            String authJwtType = getAuthJwtType();
            String authJwtType1 = args.getAuthJwtType();
            if (authJwtType == null) {
                if (authJwtType1 != null) {
                    return false;
                }
            } else if (!authJwtType.equals(authJwtType1)) {
                return false;
            }
            String authJwt = getAuthJwt();
            String authJwt1 = args.getAuthJwt();
            if (authJwt == null) {
                if (authJwt1 != null) {
                    return false;
                }
            } else if (!authJwt.equals(authJwt1)) {
                return false;
            }
            // Compared last, so the nested proxy's native reads happen only when all three strings
            // already match.
            WalletAuthArgs walletAuth = getWalletAuth();
            WalletAuthArgs walletAuth1 = args.getWalletAuth();
            if (walletAuth == null) {
                if (walletAuth1 != null) {
                    return false;
                }
            } else if (!walletAuth.equals(walletAuth1)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override public int hashCode() {
        // Hashes the four fields in equals order. A null field contributes 0, and WalletAuthArgs
        // supplies its own hash.
        return Arrays.hashCode(new Object[]{getUserAuth(), getAuthJwtType(), getAuthJwt(), getWalletAuth()});
    }
    
    /**
     * Null fields print as "null". A user auth "u" with everything else null gives
     * "AuthLoginArgs{UserAuth:u,AuthJwtType:null,AuthJwt:null,WalletAuth:null,}".
     */
    @Override public String toString() {
        return "AuthLoginArgs{UserAuth:" + getUserAuth() + ",AuthJwtType:" + getAuthJwtType() + ",AuthJwt:"
                + getAuthJwt() + ",WalletAuth:" + getWalletAuth() + ",}";
    }
    
}
