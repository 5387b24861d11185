/*
 * Java handle for a native result holding one string, UserAuth, and the type that
 * AuthVerifySendCallback delivers. Its value lives natively behind refnum. equals, hashCode and
 * toString each call getUserAuth, so a handle equals another AuthVerifySendResult exactly when
 * both strings are equal or both are null.
 */
package com.welranex.sdk;

public final class AuthVerifySendResult implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, AuthVerifySendResult.this);
        return refnum;
    }
    
    /**
     * This package-private constructor wraps a reference number that already exists natively and
     * only registers it with go.Seq, without allocating a new object.
     */
    AuthVerifySendResult(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();

    public AuthVerifySendResult() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public final native String getUserAuth();
    
    public final native void setUserAuth(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthVerifySendResult)) {
            return false;
        }
        AuthVerifySendResult proxy = (AuthVerifySendResult)o;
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
        b.append("AuthVerifySendResult").append("{");
        b.append("UserAuth:").append(getUserAuth()).append(",");
        return b.append("}").toString();
    }
    
}
