/*
 * Proxy for a native result record holding three nested proxies: a verification record, a network
 * record and an ApiError. Getters and setters are native calls on the handle, so every read goes
 * to the native record. equals and hashCode use the nested objects' own equals and hashCode, so
 * two results match only if each nested value matches by its own rules.
 */
package com.welranex.sdk;

import go.Seq;

public final class AuthLoginWithPasswordResult implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Integer handle that the native accessors operate on.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    AuthLoginWithPasswordResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthLoginWithPasswordResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native AuthLoginWithPasswordResultVerification getVerificationRequired();
    public final native void setVerificationRequired(AuthLoginWithPasswordResultVerification v);
    
    public final native AuthLoginWithPasswordResultNetwork getNetwork();
    public final native void setNetwork(AuthLoginWithPasswordResultNetwork v);
    
    public final native ApiError getError();
    public final native void setError(ApiError v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthLoginWithPasswordResult)) {
            return false;
        }
        AuthLoginWithPasswordResult that = (AuthLoginWithPasswordResult)o;
        boolean eq = true;
        AuthLoginWithPasswordResultVerification VerificationRequired_this = this.getVerificationRequired();
        AuthLoginWithPasswordResultVerification VerificationRequired_that = that.getVerificationRequired();
        // Both null counts as a match; otherwise the nested proxy's equals compares its own
        // UserAuth.
        eq = eq && (VerificationRequired_this==null ? VerificationRequired_that==null : VerificationRequired_this.equals(VerificationRequired_that));
        AuthLoginWithPasswordResultNetwork Network_this = this.getNetwork();
        AuthLoginWithPasswordResultNetwork Network_that = that.getNetwork();
        eq = eq && (Network_this==null ? Network_that==null : Network_this.equals(Network_that));
        ApiError Error_this = this.getError();
        ApiError Error_that = that.getError();
        eq = eq && (Error_this==null ? Error_that==null : Error_this.equals(Error_that));
        return eq;
    }

    @Override
    public int hashCode() {
        AuthLoginWithPasswordResultVerification VerificationRequired_this = this.getVerificationRequired();
        AuthLoginWithPasswordResultNetwork Network_this = this.getNetwork();
        ApiError Error_this = this.getError();
        // Null nested fields contribute 0; a non-null one contributes its own field-based
        // hashCode.
        return java.util.Arrays.hashCode(new Object[] {VerificationRequired_this, Network_this, Error_this});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthLoginWithPasswordResult").append("{");
        b.append("VerificationRequired:").append(getVerificationRequired()).append(",");
        b.append("Network:").append(getNetwork()).append(",");
        // Nested values print through their own toString, so the output contains nested braces.
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
