/*
 * Proxies a native-side record holding one user-auth string, accessed by native calls keyed by the
 * reference number; equality, hashing and the string form rest on that string alone.
 */
package com.welranex.sdk;

public final class NetworkCreateResultVerification implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing reference number rather than allocating a new native value, and registers
     * this object for it with go.Seq.
     */
    NetworkCreateResultVerification(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public NetworkCreateResultVerification() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getUserAuth();
    public final native void setUserAuth(String v);
    
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkCreateResultVerification)) {
            return false;
        }
        NetworkCreateResultVerification proxy = (NetworkCreateResultVerification) o;
        
        // Null-safe: two null values are equal, while null against any string, empty included, is
        // not.
        String UserAuth = getUserAuth();
        String UserAuthProxy = proxy.getUserAuth();
        if (UserAuth == null ? UserAuthProxy != null : !UserAuth.equals(UserAuthProxy)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // The array has a single element, so the hash is 31 plus the string's hash, or 31 when the
        // string is null.
        return java.util.Arrays.hashCode(new Object[] {
            getUserAuth()        });
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkCreateResultVerification").append("{");
        
        b.append("UserAuth:").append(getUserAuth()).append(",");
        return b.append("}").toString();
    }
}
