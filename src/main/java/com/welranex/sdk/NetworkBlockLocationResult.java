/*
 * Wraps a Go object whose single field is an optional NetworkBlockLocationError, read and written
 * through native accessors keyed by refnum. Equality and hashing delegate to the nested error
 * proxy, which compares and hashes by its message. Two results are therefore equal when both
 * errors are null or both carry equal messages.
 */
package com.welranex.sdk;

import go.Seq;

public final class NetworkBlockLocationResult implements Seq.Proxy
{
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private: adopts a refnum already created on the Go side instead of allocating a new
     * one.
     */
    NetworkBlockLocationResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public NetworkBlockLocationResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // com.welranex.sdk.NetworkBlockLocationError
    public final native NetworkBlockLocationError getError();
    public final native void setError(NetworkBlockLocationError v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkBlockLocationResult)) {
            return false;
        }
        NetworkBlockLocationResult that = (NetworkBlockLocationResult)o;
        com.welranex.sdk.NetworkBlockLocationError thisError = this.getError();
        com.welranex.sdk.NetworkBlockLocationError thatError = that.getError();
        if (thisError == null) {
            if (thatError != null) {
                return false;
            }
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkBlockLocationResult").append("{");
        // The nested error prints through its own toString, e.g.
        // NetworkBlockLocationResult{Error:NetworkBlockLocationError{Message:x,},}.
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
