/*
 * Java proxy for a Go-side record that holds one error value. The int refnum names the Go object,
 * and every getter and setter is a native call into that object, so Java keeps no copy of the
 * field. An instance either wraps a refnum that Go supplies or allocates a fresh Go object through
 * the public constructor.
 */
package com.welranex.sdk;

import go.Seq;

public final class UploadLogsResult implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a refnum that already names a Go object and registers this proxy with Seq for it, so
     * no new Go object is made.
     */
    UploadLogsResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public UploadLogsResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native com.welranex.sdk.UploadLogsError getError();
    public final native void setError(com.welranex.sdk.UploadLogsError v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UploadLogsResult)) {
            return false;
        }
        UploadLogsResult that = (UploadLogsResult)o;
        
        boolean eqError = (this.getError()==null) ? (that.getError()==null) : this.getError().equals(that.getError());
        if (!eqError)
            return false;
        
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getError() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UploadLogsResult").append("{");
        // Output ends with a trailing comma, e.g. UploadLogsResult{Error:null,} when no error is
        // set.
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
