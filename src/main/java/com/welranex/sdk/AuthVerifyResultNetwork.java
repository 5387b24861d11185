/*
 * Java handle for a native object with a single string field, ByJwt, which serves as the Network
 * part of AuthVerifyResult. The field lives on the native side behind refnum, and equals, hashCode
 * and toString each read it anew through getByJwt. Equality therefore follows the current string,
 * with null equal only to null.
 */
package com.welranex.sdk;

public final class AuthVerifyResultNetwork implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, AuthVerifyResultNetwork.this);
        return refnum;
    }
    
    AuthVerifyResultNetwork(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();

    public AuthVerifyResultNetwork() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public final native String getByJwt();
    
    public final native void setByJwt(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthVerifyResultNetwork)) {
            return false;
        }
        AuthVerifyResultNetwork proxy = (AuthVerifyResultNetwork)o;
        String b = getByJwt();
        String pb = proxy.getByJwt();
        if (b == null) { if (pb != null) { return false; } } else if (!b.equals(pb)) { return false; }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getByJwt()});
    }
    
    /**
     * When getByJwt returns null this yields AuthVerifyResultNetwork{ByJwt:null,}, and the comma
     * before the closing brace is part of the format.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthVerifyResultNetwork").append("{");
        b.append("ByJwt:").append(getByJwt()).append(",");
        return b.append("}").toString();
    }
    
}
