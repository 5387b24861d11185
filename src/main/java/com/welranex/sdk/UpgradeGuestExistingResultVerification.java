/*
 * Java proxy over a Go object with one string field, UserAuth, reached by native accessors. It is
 * the verification part of UpgradeGuestExistingResult, and its equals and hashCode use only
 * UserAuth, so nested comparisons in the result reduce to comparing this one string.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class UpgradeGuestExistingResultVerification implements Seq.Proxy {
    private final int refnum;

    /**
     * Increments the Go reference count before returning the refnum to the caller.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing Go object; trackGoRef links its lifetime to this proxy.
     */
    UpgradeGuestExistingResultVerification(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UpgradeGuestExistingResultVerification() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    static private native int __New();
    

    /**
     * Equal when UserAuth is null on both sides or holds equal strings.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpgradeGuestExistingResultVerification)) {
            return false;
        }
        UpgradeGuestExistingResultVerification that = (UpgradeGuestExistingResultVerification)o;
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
        // Hashing a one-element array keeps a null UserAuth hashable, consistent with equals.
        return Arrays.hashCode(new Object[]{getUserAuth()});
    }

    /**
     * An unset field prints as "UpgradeGuestExistingResultVerification{UserAuth:null,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpgradeGuestExistingResultVerification").append("{");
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
