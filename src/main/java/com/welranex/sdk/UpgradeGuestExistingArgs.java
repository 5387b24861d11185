/*
 * Carries five fields for upgrading a guest to an existing account (user auth, password, auth JWT
 * and its type, and a nested WalletAuthArgs) as a Java proxy over a Go object. Every accessor is a
 * native call on the Go-side field, and Java keeps only the refnum registered with Seq. equals,
 * hashCode and toString all go through those getters, so their results follow the current Go
 * values.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class UpgradeGuestExistingArgs implements Seq.Proxy {
    /**
     * Handle of the Go object this proxy represents; it is fixed for the proxy's lifetime.
     */
    private final int refnum;

    /**
     * Increments the Go reference count before handing out the refnum, keeping the Go object alive
     * for the receiver.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts a refnum that the Go side already owns and registers it with Seq.
     */
    UpgradeGuestExistingArgs(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Creates a fresh Go object through __New and tracks its refnum.
     */
    public UpgradeGuestExistingArgs() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    static private native int __New();
    

    /**
     * Compares fields in the order user auth, password, JWT, JWT type, wallet auth, and stops at
     * the first difference; two nulls match.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpgradeGuestExistingArgs)) {
            return false;
        }
        UpgradeGuestExistingArgs that = (UpgradeGuestExistingArgs)o;
        String thisUserAuth = this.getUserAuth();
        String thatUserAuth = that.getUserAuth();
        if (thisUserAuth == null) {
            if (thatUserAuth != null) {
                return false;
            }
        } else if (!thisUserAuth.equals(thatUserAuth)) {
            return false;
        }
        String thisPassword = this.getPassword();
        String thatPassword = that.getPassword();
        if (thisPassword == null) {
            if (thatPassword != null) {
                return false;
            }
        } else if (!thisPassword.equals(thatPassword)) {
            return false;
        }
        String thisAuthJwt = this.getAuthJwt();
        String thatAuthJwt = that.getAuthJwt();
        if (thisAuthJwt == null) {
            if (thatAuthJwt != null) {
                return false;
            }
        } else if (!thisAuthJwt.equals(thatAuthJwt)) {
            return false;
        }
        String thisAuthJwtType = this.getAuthJwtType();
        String thatAuthJwtType = that.getAuthJwtType();
        if (thisAuthJwtType == null) {
            if (thatAuthJwtType != null) {
                return false;
            }
        } else if (!thisAuthJwtType.equals(thatAuthJwtType)) {
            return false;
        }
        // The nested WalletAuthArgs is compared by its own equals.
        WalletAuthArgs thisWalletAuth = this.getWalletAuth();
        WalletAuthArgs thatWalletAuth = that.getWalletAuth();
        if (thisWalletAuth == null) {
            if (thatWalletAuth != null) {
                return false;
            }
        } else if (!thisWalletAuth.equals(thatWalletAuth)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Uses the same five values as equals, in the same order, so equal objects give equal
        // hashes.
        return Arrays.hashCode(new Object[]{getUserAuth(), getPassword(), getAuthJwt(), getAuthJwtType(), getWalletAuth()});
    }

    /**
     * Nulls print as "null", and a trailing comma follows each field, e.g. "...WalletAuth:null,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpgradeGuestExistingArgs").append("{");
        b.append("UserAuth:").append(getUserAuth()).append(",");
        b.append("Password:").append(getPassword()).append(",");
        b.append("AuthJwt:").append(getAuthJwt()).append(",");
        b.append("AuthJwtType:").append(getAuthJwtType()).append(",");
        b.append("WalletAuth:").append(getWalletAuth()).append(",");
        return b.append("}").toString();
    }

    /**
     * Native accessors read and write the Go field directly, with no copy kept on the Java side.
     */
    public final native String getUserAuth();
    public final native void setUserAuth(String v);

    public final native String getPassword();
    public final native void setPassword(String v);

    public final native String getAuthJwt();
    public final native void setAuthJwt(String v);

    public final native String getAuthJwtType();
    public final native void setAuthJwtType(String v);

    public final native WalletAuthArgs getWalletAuth();
    public final native void setWalletAuth(WalletAuthArgs v);

    static {
        // Forces the Sdk class to initialize before any native method of this class is called.
        Sdk.touch();
    }
}
