/*
 * Carries six fields for a guest upgrade (user auth, auth JWT and its type, password, network name
 * and a nested WalletAuthArgs) as a Java proxy over a Go object. Each getter and setter is a
 * native call on the Go-side field, so Java holds only the refnum. Either constructor registers
 * that refnum with Seq. equals, hashCode and toString all read the fields through the native
 * getters, so two distinct proxies are equal whenever their Go fields hold equal values.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class UpgradeGuestArgs implements Seq.Proxy {
    /**
     * Handle of the Go object behind this proxy; final, so a proxy never switches to another Go
     * value.
     */
    private final int refnum;

    /**
     * Raises the Go-side reference count before returning the refnum, so the Go object stays alive
     * while whoever receives the number still holds it.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a Go object that already exists, from a refnum supplied by the Go side; trackGoRef
     * ties that object's lifetime to this proxy.
     */
    UpgradeGuestArgs(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Has Go allocate a new object through __New, then tracks it the same way the wrapping
     * constructor does.
     */
    public UpgradeGuestArgs() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    static private native int __New();
    

    /**
     * Checks fields in a fixed order and returns false at the first mismatch; two nulls count as
     * equal, but null against a value does not.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpgradeGuestArgs)) {
            return false;
        }
        UpgradeGuestArgs that = (UpgradeGuestArgs)o;
        String thisUserAuth = this.getUserAuth();
        String thatUserAuth = that.getUserAuth();
        if (thisUserAuth == null) {
            if (thatUserAuth != null) {
                return false;
            }
        } else if (!thisUserAuth.equals(thatUserAuth)) {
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
        String thisPassword = this.getPassword();
        String thatPassword = that.getPassword();
        if (thisPassword == null) {
            if (thatPassword != null) {
                return false;
            }
        } else if (!thisPassword.equals(thatPassword)) {
            return false;
        }
        String thisNetworkName = this.getNetworkName();
        String thatNetworkName = that.getNetworkName();
        if (thisNetworkName == null) {
            if (thatNetworkName != null) {
                return false;
            }
        } else if (!thisNetworkName.equals(thatNetworkName)) {
            return false;
        }
        // The nested WalletAuthArgs is compared with its own equals, so this check goes only as
        // deep as that class's equals does.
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
        // Hashes the same six values that equals compares, so equal proxies hash alike; each call
        // makes six native reads.
        return Arrays.hashCode(new Object[]{getUserAuth(), getAuthJwt(), getAuthJwtType(), getPassword(), getNetworkName(), getWalletAuth()});
    }

    /**
     * Every field is followed by a comma, the last one included, so an unset wallet auth ends the
     * string as "WalletAuth:null,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpgradeGuestArgs").append("{");
        b.append("UserAuth:").append(getUserAuth()).append(",");
        b.append("AuthJwt:").append(getAuthJwt()).append(",");
        b.append("AuthJwtType:").append(getAuthJwtType()).append(",");
        b.append("Password:").append(getPassword()).append(",");
        b.append("NetworkName:").append(getNetworkName()).append(",");
        b.append("WalletAuth:").append(getWalletAuth()).append(",");
        return b.append("}").toString();
    }

    /**
     * Each get returns whatever the Go field holds at that moment, including values written by an
     * earlier set.
     */
    public final native String getUserAuth();
    public final native void setUserAuth(String v);

    public final native String getAuthJwt();
    public final native void setAuthJwt(String v);

    public final native String getAuthJwtType();
    public final native void setAuthJwtType(String v);

    public final native String getPassword();
    public final native void setPassword(String v);

    public final native String getNetworkName();
    public final native void setNetworkName(String v);

    public final native WalletAuthArgs getWalletAuth();
    public final native void setWalletAuth(WalletAuthArgs v);

    static {
        // Forces the Sdk class to initialize before any native method of this class runs.
        Sdk.touch();
    }
}
