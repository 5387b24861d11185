/*
 * Proxy for a Go-side error record holding one message string, accessed only through native calls
 * on the object named by refnum. equals and hashCode depend only on that message, so proxies over
 * distinct Go objects with equal messages act as the same key in a hash map.
 */
package com.welranex.sdk;

import go.Seq;

public final class WalletCircleTransferOutError implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing Go object by refnum rather than allocating one through __New.
     */
    WalletCircleTransferOutError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public WalletCircleTransferOutError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getMessage();
    public final native void setMessage(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletCircleTransferOutError)) {
            return false;
        }
        WalletCircleTransferOutError that = (WalletCircleTransferOutError)o;
        
        boolean eqMessage = (this.getMessage()==null) ? (that.getMessage()==null) : this.getMessage().equals(that.getMessage());
        if (!eqMessage)
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        // For a message m the hash is 31 + m.hashCode(), and a null message gives 31.
        return java.util.Arrays.hashCode(new Object[] {getMessage() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WalletCircleTransferOutError").append("{");
        b.append("Message:").append(getMessage()).append(",");
        return b.append("}").toString();
    }
}
