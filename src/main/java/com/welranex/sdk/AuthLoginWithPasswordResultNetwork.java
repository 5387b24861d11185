/*
 * Proxy for a native record with two strings, ByJwt and NetworkName, returned as the network part
 * of AuthLoginWithPasswordResult; both are read and written only through native calls.
 */
package com.welranex.sdk;

import go.Seq;

public final class AuthLoginWithPasswordResultNetwork implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Wraps a handle supplied by package code and registers it with Seq instead of allocating a
     * record.
     */
    AuthLoginWithPasswordResultNetwork(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthLoginWithPasswordResultNetwork() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getByJwt();
    public final native void setByJwt(String v);
    
    public final native String getNetworkName();
    public final native void setNetworkName(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthLoginWithPasswordResultNetwork)) {
            return false;
        }
        AuthLoginWithPasswordResultNetwork that = (AuthLoginWithPasswordResultNetwork)o;
        boolean eq = true;
        String ByJwt_this = this.getByJwt();
        String ByJwt_that = that.getByJwt();
        eq = eq && (ByJwt_this==null ? ByJwt_that==null : ByJwt_this.equals(ByJwt_that));
        String NetworkName_this = this.getNetworkName();
        String NetworkName_that = that.getNetworkName();
        // If ByJwt already differed, NetworkName is still fetched, but its equals is not called.
        eq = eq && (NetworkName_this==null ? NetworkName_that==null : NetworkName_this.equals(NetworkName_that));
        return eq;
    }

    @Override
    public int hashCode() {
        String ByJwt_this = this.getByJwt();
        String NetworkName_this = this.getNetworkName();
        // Example: ByJwt null and NetworkName null give 31*(31+0)+0 = 961.
        return java.util.Arrays.hashCode(new Object[] {ByJwt_this, NetworkName_this});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthLoginWithPasswordResultNetwork").append("{");
        b.append("ByJwt:").append(getByJwt()).append(",");
        b.append("NetworkName:").append(getNetworkName()).append(",");
        return b.append("}").toString();
    }
}
