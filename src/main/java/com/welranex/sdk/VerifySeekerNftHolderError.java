/*
 * Proxy for a Go-side error record holding only a message string, accessed through native calls
 * keyed by refnum. Two proxies are equal when their messages match, and two null messages also
 * count as a match.
 */
package com.welranex.sdk;

import go.Seq;

public final class VerifySeekerNftHolderError implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    /**
     * Seq.incGoRef counts one more reference for this object before its refnum is handed out, and
     * each call adds another.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    VerifySeekerNftHolderError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public VerifySeekerNftHolderError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getMessage();
    public final native void setMessage(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof VerifySeekerNftHolderError)) {
            return false;
        }
        VerifySeekerNftHolderError that = (VerifySeekerNftHolderError)o;
        
        boolean eqMessage = (this.getMessage()==null) ? (that.getMessage()==null) : this.getMessage().equals(that.getMessage());
        if (!eqMessage)
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        // Hash of a one-element array, so a null message gives 31*1+0 = 31.
        return java.util.Arrays.hashCode(new Object[] {getMessage() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VerifySeekerNftHolderError").append("{");
        b.append("Message:").append(getMessage()).append(",");
        return b.append("}").toString();
    }
}
