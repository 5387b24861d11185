/*
 * Java handle for native send-request arguments: a UserAuth string and a UseNumeric flag, both
 * stored natively behind refnum. equals checks UserAuth with a null-aware comparison and then
 * compares the flag by value. hashCode boxes the flag into the Object array, so Arrays.hashCode
 * hashes a Boolean alongside the string.
 */
package com.welranex.sdk;

public final class AuthVerifySendArgs implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, AuthVerifySendArgs.this);
        return refnum;
    }
    
    AuthVerifySendArgs(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();

    public AuthVerifySendArgs() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public final native String getUserAuth();
    
    public final native void setUserAuth(String v);
    
    public final native boolean getUseNumeric();
    
    public final native void setUseNumeric(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthVerifySendArgs)) {
            return false;
        }
        AuthVerifySendArgs proxy = (AuthVerifySendArgs)o;
        String u = getUserAuth();
        String pu = proxy.getUserAuth();
        if (u == null) { if (pu != null) { return false; } } else if (!u.equals(pu)) { return false; }
        boolean v = getUseNumeric();
        boolean pv = proxy.getUseNumeric();
        // Compares primitives, so the boolean field has no null case.
        if (v != pv) { return false; }
        return true;
    }
    
    @Override public int hashCode() {
        // getUseNumeric() is autoboxed to Boolean here, and Boolean.hashCode is 1231 for true and
        // 1237 for false.
        return java.util.Arrays.hashCode(new Object[] {getUserAuth(), getUseNumeric()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthVerifySendArgs").append("{");
        b.append("UserAuth:").append(getUserAuth()).append(",");
        b.append("UseNumeric:").append(getUseNumeric()).append(",");
        return b.append("}").toString();
    }
    
}
