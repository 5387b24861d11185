/*
 * Java proxy over a Go object with a single string field, UserAuth, reached by native accessors.
 * It forms the verification part of UpgradeGuestResult, and equality and hashing look at UserAuth
 * alone.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class UpgradeGuestResultVerification implements Seq.Proxy {
    private final int refnum;

    /**
     * Increments the Go reference count before returning the refnum to the caller.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a Go object that already exists and registers it so it lives as long as this proxy.
     */
    UpgradeGuestResultVerification(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UpgradeGuestResultVerification() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    static private native int __New();
    

    /**
     * Equal when UserAuth is null on both sides or holds equal strings.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpgradeGuestResultVerification)) {
            return false;
        }
        UpgradeGuestResultVerification that = (UpgradeGuestResultVerification)o;
        String thisUserAuth = this.getUserAuth();
        String thatUserAuth = that.getUserAuth();
        if (thisUserAuth == null) {
            if (thatUserAuth != null) {
                return false;
            }
        } else if (!thisUserAuth.equals(thatUserAuth)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // A one-element array lets a null UserAuth hash without error.
        return Arrays.hashCode(new Object[]{getUserAuth()});
    }

    /**
     * An unset value prints as "UpgradeGuestResultVerification{UserAuth:null,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpgradeGuestResultVerification").append("{");
        b.append("UserAuth:").append(getUserAuth()).append(",");
        return b.append("}").toString();
    }

    public final native String getUserAuth();
    public final native void setUserAuth(String v);

    static {
        // Forces the Sdk class to initialize before any native method of this class runs.
        Sdk.touch();
    }
}
