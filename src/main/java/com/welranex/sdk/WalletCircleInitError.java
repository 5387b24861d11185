/*
 * Proxy for a Go-side error record with a single message string, read and written by native calls
 * through refnum. Its equals compares messages null-safely, and WalletCircleInitResult relies on
 * this when it compares results field by field.
 */
package com.welranex.sdk;

import go.Seq;

public final class WalletCircleInitError implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    WalletCircleInitError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public WalletCircleInitError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getMessage();
    public final native void setMessage(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletCircleInitError)) {
            return false;
        }
        WalletCircleInitError that = (WalletCircleInitError)o;
        
        // Two null messages match, and a null and a non-null message never do.
        boolean eqMessage = (this.getMessage()==null) ? (that.getMessage()==null) : this.getMessage().equals(that.getMessage());
        if (!eqMessage)
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getMessage() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WalletCircleInitError").append("{");
        b.append("Message:").append(getMessage()).append(",");
        // Closes with a trailing comma, e.g. WalletCircleInitError{Message:null,}.
        return b.append("}").toString();
    }
}
