/*
 * Java handle for a native pair of arguments, UserAuth and VerifyCode, whose values live on the
 * native side behind refnum, so every getter and setter is a native call. equals compares both
 * strings in order, with null matching only null, and hashCode hashes the same two values. A field
 * added to one of these methods must be added to the other to keep them consistent.
 */
package com.welranex.sdk;

public final class AuthVerifyArgs implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, AuthVerifyArgs.this);
        return refnum;
    }
    
    AuthVerifyArgs(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();

    public AuthVerifyArgs() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public final native String getUserAuth();
    
    public final native void setUserAuth(String v);
    
    public final native String getVerifyCode();
    
    public final native void setVerifyCode(String v);
    
    /**
     * Reads each field afresh through the native getters on both objects, so the result reflects
     * the current native state rather than a snapshot.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthVerifyArgs)) {
            return false;
        }
        AuthVerifyArgs proxy = (AuthVerifyArgs)o;
        String u = getUserAuth();
        String pu = proxy.getUserAuth();
        if (u == null) { if (pu != null) { return false; } } else if (!u.equals(pu)) { return false; }
        String v = getVerifyCode();
        String pv = proxy.getVerifyCode();
        if (v == null) { if (pv != null) { return false; } } else if (!v.equals(pv)) { return false; }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getUserAuth(), getVerifyCode()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthVerifyArgs").append("{");
        b.append("UserAuth:").append(getUserAuth()).append(",");
        b.append("VerifyCode:").append(getVerifyCode()).append(",");
        return b.append("}").toString();
    }
    
}
