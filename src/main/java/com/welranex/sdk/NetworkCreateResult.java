/*
 * Proxies a native-side record with three nested proxy fields (error, network and verification),
 * each read and written through native calls keyed by the integer reference number. Equality,
 * hashing and the string form are derived from those three getters, compared in the order network,
 * verification, error.
 */
package com.welranex.sdk;

public final class NetworkCreateResult implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Names the native value behind this proxy; it is set once by a constructor.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    NetworkCreateResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    /**
     * Asks __New for a fresh native value, then registers this object under its number with
     * go.Seq.
     */
    public NetworkCreateResult() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native NetworkCreateResultError getError();
    public final native void setError(NetworkCreateResultError v);
    
    public final native NetworkCreateResultNetwork getNetwork();
    public final native void setNetwork(NetworkCreateResultNetwork v);
    
    public final native NetworkCreateResultVerification getVerificationRequired();
    public final native void setVerificationRequired(NetworkCreateResultVerification v);
    
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkCreateResult)) {
            return false;
        }
        NetworkCreateResult proxy = (NetworkCreateResult) o;
        
        // Each nested field is compared with its own class's equals, which in turn reads that
        // object's fields natively; a null on both sides counts as a match.
        NetworkCreateResultNetwork Network = getNetwork();
        NetworkCreateResultNetwork NetworkProxy = proxy.getNetwork();
        if (Network == null ? NetworkProxy != null : !Network.equals(NetworkProxy)) {
            return false;
        }
        
        NetworkCreateResultVerification VerificationRequired = getVerificationRequired();
        NetworkCreateResultVerification VerificationRequiredProxy = proxy.getVerificationRequired();
        if (VerificationRequired == null ? VerificationRequiredProxy != null : !VerificationRequired.equals(VerificationRequiredProxy)) {
            return false;
        }
        
        NetworkCreateResultError Error = getError();
        NetworkCreateResultError ErrorProxy = proxy.getError();
        if (Error == null ? ErrorProxy != null : !Error.equals(ErrorProxy)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Uses the same three fields in the same order as equals, so proxies that compare equal
        // also hash equally.
        return java.util.Arrays.hashCode(new Object[] {
            getNetwork(),getVerificationRequired(),getError()        });
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkCreateResult").append("{");
        
        b.append("Network:").append(getNetwork()).append(",");
        b.append("VerificationRequired:").append(getVerificationRequired()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
