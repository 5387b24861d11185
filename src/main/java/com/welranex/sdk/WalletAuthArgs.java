/*
 * Proxy for a Go-side argument record of four strings: public key, signature, message and
 * blockchain. Each string is stored in the Go object named by refnum and reached only by native
 * accessors. The public constructor allocates that object, while the package-private one wraps an
 * existing refnum. equals, hashCode and toString read all four fields through native calls at the
 * moment they run, so their results track later setter calls.
 */
package com.welranex.sdk;

import go.Seq;

public final class WalletAuthArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * refnum is final, so a proxy stays bound to one Go object for its whole life, and setters
     * change that object rather than rebinding the proxy.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    WalletAuthArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public WalletAuthArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getPublicKey();
    public final native void setPublicKey(String v);
    
    public final native String getSignature();
    public final native void setSignature(String v);
    
    public final native String getMessage();
    public final native void setMessage(String v);
    
    public final native String getBlockchain();
    public final native void setBlockchain(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletAuthArgs)) {
            return false;
        }
        WalletAuthArgs that = (WalletAuthArgs)o;
        
        // Each string field is compared null-safely in declaration order, stopping at the first
        // difference.
        boolean eqPublicKey = (this.getPublicKey()==null) ? (that.getPublicKey()==null) : this.getPublicKey().equals(that.getPublicKey());
        if (!eqPublicKey)
            return false;
        
        boolean eqSignature = (this.getSignature()==null) ? (that.getSignature()==null) : this.getSignature().equals(that.getSignature());
        if (!eqSignature)
            return false;
        
        boolean eqMessage = (this.getMessage()==null) ? (that.getMessage()==null) : this.getMessage().equals(that.getMessage());
        if (!eqMessage)
            return false;
        
        boolean eqBlockchain = (this.getBlockchain()==null) ? (that.getBlockchain()==null) : this.getBlockchain().equals(that.getBlockchain());
        if (!eqBlockchain)
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        // The hash covers the same four fields that equals compares, in the same order, so equal
        // args hash alike.
        return java.util.Arrays.hashCode(new Object[] {getPublicKey(), getSignature(), getMessage(), getBlockchain() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WalletAuthArgs").append("{");
        b.append("PublicKey:").append(getPublicKey()).append(",");
        b.append("Signature:").append(getSignature()).append(",");
        b.append("Message:").append(getMessage()).append(",");
        b.append("Blockchain:").append(getBlockchain()).append(",");
        return b.append("}").toString();
    }
}
