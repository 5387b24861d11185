/*
 * Proxy for a Go-side argument record with three strings: a public key, a signature and a message.
 * Each string lives in the Go object named by refnum and is reached only through native getters
 * and setters. equals, hashCode and toString read all three fields afresh on every call, so their
 * results follow later setter calls.
 */
package com.welranex.sdk;

import go.Seq;

public final class VerifySeekerNftHolderArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    VerifySeekerNftHolderArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates the backing Go object first and then registers the proxy, so refnum is valid before
     * any accessor runs.
     */
    public VerifySeekerNftHolderArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getPublicKey();
    public final native void setPublicKey(String v);
    
    public final native String getSignature();
    public final native void setSignature(String v);
    
    public final native String getMessage();
    public final native void setMessage(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof VerifySeekerNftHolderArgs)) {
            return false;
        }
        VerifySeekerNftHolderArgs that = (VerifySeekerNftHolderArgs)o;
        
        // Fields are compared in the order key, signature, message, and the first mismatch returns
        // false without reading the rest.
        boolean eqPublicKey = (this.getPublicKey()==null) ? (that.getPublicKey()==null) : this.getPublicKey().equals(that.getPublicKey());
        if (!eqPublicKey)
            return false;
        
        boolean eqSignature = (this.getSignature()==null) ? (that.getSignature()==null) : this.getSignature().equals(that.getSignature());
        if (!eqSignature)
            return false;
        
        boolean eqMessage = (this.getMessage()==null) ? (that.getMessage()==null) : this.getMessage().equals(that.getMessage());
        if (!eqMessage)
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getPublicKey(), getSignature(), getMessage() });
    }
    
    /**
     * Produces e.g. VerifySeekerNftHolderArgs{PublicKey:a,Signature:b,Message:c,} with a trailing
     * comma before the brace.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VerifySeekerNftHolderArgs").append("{");
        b.append("PublicKey:").append(getPublicKey()).append(",");
        b.append("Signature:").append(getSignature()).append(",");
        b.append("Message:").append(getMessage()).append(",");
        return b.append("}").toString();
    }
}
