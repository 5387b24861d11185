/*
 * Proxy for a Go-side result record that pairs a success flag with an optional
 * VerifySeekerNftHolderError, both held in the Go object named by refnum. getError returns another
 * proxy, so result equality recurses into VerifySeekerNftHolderError.equals, which compares
 * messages.
 */
package com.welranex.sdk;

import go.Seq;

public final class VerifySeekerNftHolderResult implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    VerifySeekerNftHolderResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public VerifySeekerNftHolderResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getSuccess();
    public final native void setSuccess(boolean v);
    
    public final native com.welranex.sdk.VerifySeekerNftHolderError getError();
    public final native void setError(com.welranex.sdk.VerifySeekerNftHolderError v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof VerifySeekerNftHolderResult)) {
            return false;
        }
        VerifySeekerNftHolderResult that = (VerifySeekerNftHolderResult)o;
        
        // The primitive flag is checked first, and the error proxy is fetched only when the flags
        // agree.
        if (this.getSuccess() != that.getSuccess())
            return false;
        
        // Null-safe: results with no error on either side match on this field, and otherwise the
        // error messages decide.
        boolean eqError = (this.getError()==null) ? (that.getError()==null) : this.getError().equals(that.getError());
        if (!eqError)
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getSuccess(), getError() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VerifySeekerNftHolderResult").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        // A missing error prints as Error:null.
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
