/*
 * Java-side handle for a native object holding one string, UserAuth, reached through its Seq
 * reference number rather than through Java fields. Either constructor registers refnum with
 * go.Seq, and getUserAuth and setUserAuth then read and write the native value. equals, hashCode
 * and toString all go through that getter, so two handles compare equal when their UserAuth
 * strings match, with null equal only to null.
 */
package com.welranex.sdk;

public final class AuthPasswordResetResult implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    /**
     * Raises the native reference count for this handle and returns its number, as the
     * go.Seq.Proxy contract asks when the handle is handed to the native side.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, AuthPasswordResetResult.this);
        return refnum;
    }
    
    AuthPasswordResetResult(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();

    /**
     * Asks the native side for a fresh object and tracks its number, whereas the package-private
     * constructor wraps a number that already exists.
     */
    public AuthPasswordResetResult() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public final native String getUserAuth();
    
    public final native void setUserAuth(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthPasswordResetResult)) {
            return false;
        }
        AuthPasswordResetResult proxy = (AuthPasswordResetResult)o;
        String u = getUserAuth();
        String pu = proxy.getUserAuth();
        if (u == null) { if (pu != null) { return false; } } else if (!u.equals(pu)) { return false; }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getUserAuth()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthPasswordResetResult").append("{");
        b.append("UserAuth:").append(getUserAuth()).append(",");
        return b.append("}").toString();
    }
    
}
