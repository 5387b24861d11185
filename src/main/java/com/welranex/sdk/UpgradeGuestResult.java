/*
 * Java proxy over a Go result object holding three nested proxies (an UpgradeGuestNetwork, an
 * UpgradeGuestResultVerification and an UpgradeGuesteResultError), each read through a native
 * getter that may return null. equals and hashCode delegate to those classes, so results compare
 * by the nested field values, not by identity.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class UpgradeGuestResult implements Seq.Proxy {
    /**
     * Handle of the Go result object; it is fixed once the proxy is built.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts a refnum created on the Go side and tracks it with Seq.
     */
    UpgradeGuestResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UpgradeGuestResult() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    static private native int __New();
    

    /**
     * Each nested value is compared with its own equals; null matches only null. The first
     * mismatch returns false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpgradeGuestResult)) {
            return false;
        }
        UpgradeGuestResult that = (UpgradeGuestResult)o;
        UpgradeGuestNetwork thisNetwork = this.getNetwork();
        UpgradeGuestNetwork thatNetwork = that.getNetwork();
        if (thisNetwork == null) {
            if (thatNetwork != null) {
                return false;
            }
        } else if (!thisNetwork.equals(thatNetwork)) {
            return false;
        }
        UpgradeGuestResultVerification thisVerificationRequired = this.getVerificationRequired();
        UpgradeGuestResultVerification thatVerificationRequired = that.getVerificationRequired();
        if (thisVerificationRequired == null) {
            if (thatVerificationRequired != null) {
                return false;
            }
        } else if (!thisVerificationRequired.equals(thatVerificationRequired)) {
            return false;
        }
        UpgradeGuesteResultError thisError = this.getError();
        UpgradeGuesteResultError thatError = that.getError();
        if (thisError == null) {
            if (thatError != null) {
                return false;
            }
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Hashes the three nested proxies, which hash their own single fields, keeping the result
        // consistent with equals.
        return Arrays.hashCode(new Object[]{getNetwork(), getVerificationRequired(), getError()});
    }

    /**
     * Nested values print through their own toString, e.g.
     * "Error:UpgradeGuesteResultError{Message:null,}," or "Error:null," when no error is set.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpgradeGuestResult").append("{");
        b.append("Network:").append(getNetwork()).append(",");
        b.append("VerificationRequired:").append(getVerificationRequired()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }

    public final native UpgradeGuestNetwork getNetwork();
    public final native void setNetwork(UpgradeGuestNetwork v);

    public final native UpgradeGuestResultVerification getVerificationRequired();
    public final native void setVerificationRequired(UpgradeGuestResultVerification v);

    public final native UpgradeGuesteResultError getError();
    public final native void setError(UpgradeGuesteResultError v);

    static {
        // Forces the Sdk class to initialize before any native method of this class runs.
        Sdk.touch();
    }
}
