/*
 * Proxy for a native result record with a ByClientJwt string, a ProxyConfigResult and an
 * AuthNetworkClientError. Each accessor is a native call on the handle, and the error comes back
 * as another proxy whose own fields are also read natively. equals and hashCode walk the three
 * fields in the same order.
 */
package com.welranex.sdk;

import go.Seq;

public final class AuthNetworkClientResult implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Final handle of the native record.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    AuthNetworkClientResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new native record through __New and registers this proxy for it.
     */
    public AuthNetworkClientResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getByClientJwt();
    public final native void setByClientJwt(String v);
    
    public final native ProxyConfigResult getProxyConfigResult();
    public final native void setProxyConfigResult(ProxyConfigResult v);
    
    public final native AuthNetworkClientError getError();
    public final native void setError(AuthNetworkClientError v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthNetworkClientResult)) {
            return false;
        }
        AuthNetworkClientResult that = (AuthNetworkClientResult)o;
        boolean eq = true;
        String ByClientJwt_this = this.getByClientJwt();
        String ByClientJwt_that = that.getByClientJwt();
        eq = eq && (ByClientJwt_this==null ? ByClientJwt_that==null : ByClientJwt_this.equals(ByClientJwt_that));
        ProxyConfigResult ProxyConfigResult_this = this.getProxyConfigResult();
        ProxyConfigResult ProxyConfigResult_that = that.getProxyConfigResult();
        eq = eq && (ProxyConfigResult_this==null ? ProxyConfigResult_that==null : ProxyConfigResult_this.equals(ProxyConfigResult_that));
        AuthNetworkClientError Error_this = this.getError();
        AuthNetworkClientError Error_that = that.getError();
        // The nested AuthNetworkClientError compares its flag first, then its message.
        eq = eq && (Error_this==null ? Error_that==null : Error_this.equals(Error_that));
        return eq;
    }

    @Override
    public int hashCode() {
        String ByClientJwt_this = this.getByClientJwt();
        ProxyConfigResult ProxyConfigResult_this = this.getProxyConfigResult();
        AuthNetworkClientError Error_this = this.getError();
        // A null ProxyConfigResult or error contributes 0 to the hash.
        return java.util.Arrays.hashCode(new Object[] {ByClientJwt_this, ProxyConfigResult_this, Error_this});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthNetworkClientResult").append("{");
        b.append("ByClientJwt:").append(getByClientJwt()).append(",");
        b.append("ProxyConfigResult:").append(getProxyConfigResult()).append(",");
        // The nested error prints in its own braces inside this output.
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
