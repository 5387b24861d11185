/*
 * Proxy for a Go-side result record with three parts: a CircleUserToken, a challenge id string and
 * an optional WalletCircleInitError, all kept in the Go object named by refnum. The nested getters
 * return further proxies, so equality, hashing and toString recurse into CircleUserToken and
 * WalletCircleInitError. Every read is a native call made at the time the method runs.
 */
package com.welranex.sdk;

import go.Seq;

public final class WalletCircleInitResult implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    WalletCircleInitResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public WalletCircleInitResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native com.welranex.sdk.CircleUserToken getUserToken();
    public final native void setUserToken(com.welranex.sdk.CircleUserToken v);
    
    public final native String getChallengeId();
    public final native void setChallengeId(String v);
    
    public final native com.welranex.sdk.WalletCircleInitError getError();
    public final native void setError(com.welranex.sdk.WalletCircleInitError v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletCircleInitResult)) {
            return false;
        }
        WalletCircleInitResult that = (WalletCircleInitResult)o;
        
        // Fields are compared in the order token, challenge id, error, and the first mismatch ends
        // the check, so the later getters are not called.
        boolean eqUserToken = (this.getUserToken()==null) ? (that.getUserToken()==null) : this.getUserToken().equals(that.getUserToken());
        if (!eqUserToken)
            return false;
        
        boolean eqChallengeId = (this.getChallengeId()==null) ? (that.getChallengeId()==null) : this.getChallengeId().equals(that.getChallengeId());
        if (!eqChallengeId)
            return false;
        
        boolean eqError = (this.getError()==null) ? (that.getError()==null) : this.getError().equals(that.getError());
        if (!eqError)
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        // The hash mixes the three fields in the order equals checks them, e.g. all three null
        // gives 31*(31*(31+0)+0)+0 = 29791.
        return java.util.Arrays.hashCode(new Object[] {getUserToken(), getChallengeId(), getError() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WalletCircleInitResult").append("{");
        // Nested proxies print through their own toString.
        b.append("UserToken:").append(getUserToken()).append(",");
        b.append("ChallengeId:").append(getChallengeId()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
