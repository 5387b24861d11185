/*
 * Pairs a user token, a challenge id and an error in an object on the Go side, which Seq reaches
 * through the integer refnum. Every getter and setter is a native call, so equals, hashCode and
 * toString read the current values from that object each time rather than from Java fields.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

/**
 * Loading this class first runs Sdk.touch(), which by Java's rules makes class Sdk initialize
 * before any native member here is called.
 */
public final class WalletCircleTransferOutResult implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Handle that Seq uses to find the Go object; being final, it binds this proxy to one object
     * for its whole life.
     */
    private final int refnum;

    /**
     * Registers one more reference to refnum with Seq before handing the number back to the
     * caller.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private: adopts an object that already exists under refnum, whereas the public
     * constructor below asks __New for a fresh one; both register this proxy through
     * Seq.trackGoRef.
     */
    WalletCircleTransferOutResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public WalletCircleTransferOutResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    public final native CircleUserToken getUserToken();
    public final native void setUserToken(CircleUserToken v);

    public final native String getChallengeId();
    public final native void setChallengeId(String v);

    public final native WalletCircleTransferOutError getError();
    public final native void setError(WalletCircleTransferOutError v);

    /**
     * Compares the three fields pairwise, treating two nulls as equal and calling equals only on a
     * non-null left side; the first mismatch returns false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletCircleTransferOutResult)) {
            return false;
        }
        WalletCircleTransferOutResult that = (WalletCircleTransferOutResult)o;
        CircleUserToken thisUserToken = this.getUserToken();
        CircleUserToken thatUserToken = that.getUserToken();
        if (thisUserToken == null) {
            if (thatUserToken != null) {
                return false;
            }
        } else if (!thisUserToken.equals(thatUserToken)) {
            return false;
        }
        String thisChallengeId = this.getChallengeId();
        String thatChallengeId = that.getChallengeId();
        if (thisChallengeId == null) {
            if (thatChallengeId != null) {
                return false;
            }
        } else if (!thisChallengeId.equals(thatChallengeId)) {
            return false;
        }
        WalletCircleTransferOutError thisError = this.getError();
        WalletCircleTransferOutError thatError = that.getError();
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
        // Arrays.hashCode over the same three values keeps this in line with equals; with all
        // three null it yields 31*(31*(31*1+0)+0)+0 = 29791.
        return Arrays.hashCode(new Object[]{getUserToken(), getChallengeId(), getError()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WalletCircleTransferOutResult").append("{");
        b.append("UserToken:").append(getUserToken()).append(",");
        b.append("ChallengeId:").append(getChallengeId()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();
}
