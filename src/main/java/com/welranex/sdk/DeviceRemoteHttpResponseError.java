/*
 * Java proxy for a native error record with one string field, read and written through native
 * accessors keyed by refnum. Equality, hashing and text output all read that string through
 * getError.
 */
package com.welranex.sdk;

import go.Seq;

public final class DeviceRemoteHttpResponseError implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Handle of the native object. It is fixed at construction and registered with Seq.trackGoRef.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing native object by refnum instead of creating one.
     */
    DeviceRemoteHttpResponseError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a new native record through __New.
     */
    public DeviceRemoteHttpResponseError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteHttpResponseError)) {
            return false;
        }
        DeviceRemoteHttpResponseError that = (DeviceRemoteHttpResponseError)o;
        // A null error equals only another null error. Otherwise String.equals decides.
        java.lang.Object thisError = this.getError();
        java.lang.Object thatError = that.getError();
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
        // With the error unset, the array holds one null, so the hash is 31*1+0 = 31.
        return java.util.Arrays.hashCode(new java.lang.Object[] {getError()});
    }
    
    /**
     * Example with error "x": DeviceRemoteHttpResponseError{Error:x,}
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteHttpResponseError").append("{");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
    
}
