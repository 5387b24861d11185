/*
 * Java proxy over a Go result object with three nested proxies: a network, a verification
 * requirement and an error. Each is fetched through a native getter that may return null. equals,
 * hashCode and toString delegate to the nested classes, so comparing or printing a result reads
 * every nested field through Go.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class UpgradeGuestExistingResult implements Seq.Proxy {
    /**
     * Handle of the Go result object; it does not change after construction.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a result object that Go already created and registers it with Seq.
     */
    UpgradeGuestExistingResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UpgradeGuestExistingResult() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    static private native int __New();
    

    /**
     * Each nested field is compared with its class's own equals, so two results match only if
     * their network, verification and error values match field by field, or are null on both
     * sides.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpgradeGuestExistingResult)) {
            return false;
        }
        UpgradeGuestExistingResult that = (UpgradeGuestExistingResult)o;
        UpgradeGuestExistingNetwork thisNetwork = this.getNetwork();
        UpgradeGuestExistingNetwork thatNetwork = that.getNetwork();
        if (thisNetwork == null) {
            if (thatNetwork != null) {
                return false;
            }
        } else if (!thisNetwork.equals(thatNetwork)) {
            return false;
        }
        UpgradeGuestExistingResultVerification thisVerificationRequired = this.getVerificationRequired();
        UpgradeGuestExistingResultVerification thatVerificationRequired = that.getVerificationRequired();
        if (thisVerificationRequired == null) {
            if (thatVerificationRequired != null) {
                return false;
            }
        } else if (!thisVerificationRequired.equals(thatVerificationRequired)) {
            return false;
        }
        UpgradeGuesteExistingResultError thisError = this.getError();
        UpgradeGuesteExistingResultError thatError = that.getError();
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
        // Combines the hashes of the three nested proxies, and each of those in turn hashes its
        // own field.
        return Arrays.hashCode(new Object[]{getNetwork(), getVerificationRequired(), getError()});
    }

    /**
     * Nested proxies print through their own toString, e.g.
     * "Network:UpgradeGuestExistingNetwork{ByJwt:null,}," or "Network:null," when unset.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpgradeGuestExistingResult").append("{");
        b.append("Network:").append(getNetwork()).append(",");
        b.append("VerificationRequired:").append(getVerificationRequired()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }

    public final native UpgradeGuestExistingNetwork getNetwork();
    public final native void setNetwork(UpgradeGuestExistingNetwork v);

    public final native UpgradeGuestExistingResultVerification getVerificationRequired();
    public final native void setVerificationRequired(UpgradeGuestExistingResultVerification v);

    /**
     * The error type is UpgradeGuesteExistingResultError, the class defined further on with a
     * Message field.
     */
    public final native UpgradeGuesteExistingResultError getError();
    public final native void setError(UpgradeGuesteExistingResultError v);

    static {
        // Forces the Sdk class to initialize before any native method of this class runs.
        Sdk.touch();
    }
}
