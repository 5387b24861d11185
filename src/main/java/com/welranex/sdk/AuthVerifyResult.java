/*
 * Java handle for a native result with two nested handles, Network (AuthVerifyResultNetwork) and
 * Error (ApiError), each fetched through a native getter every time it is read. equals delegates
 * to the nested objects' own equals after a null check, and hashCode combines their hash codes
 * through Arrays.hashCode. toString embeds their toString output, so all three methods depend on
 * how those nested types behave.
 */
package com.welranex.sdk;

public final class AuthVerifyResult implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, AuthVerifyResult.this);
        return refnum;
    }
    
    AuthVerifyResult(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();

    public AuthVerifyResult() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public final native AuthVerifyResultNetwork getNetwork();
    
    public final native void setNetwork(AuthVerifyResultNetwork v);
    
    public final native ApiError getError();
    
    public final native void setError(ApiError v);
    
    /**
     * For example, two results whose Network getters both return null and whose Error handles are
     * equal compare equal. A null Network against a non-null one returns false before Error is
     * read.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthVerifyResult)) {
            return false;
        }
        AuthVerifyResult proxy = (AuthVerifyResult)o;
        AuthVerifyResultNetwork n = getNetwork();
        AuthVerifyResultNetwork pn = proxy.getNetwork();
        if (n == null) { if (pn != null) { return false; } } else if (!n.equals(pn)) { return false; }
        ApiError e = getError();
        ApiError pe = proxy.getError();
        if (e == null) { if (pe != null) { return false; } } else if (!e.equals(pe)) { return false; }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getNetwork(), getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthVerifyResult").append("{");
        b.append("Network:").append(getNetwork()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
    
}
