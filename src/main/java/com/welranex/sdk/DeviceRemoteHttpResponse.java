/*
 * Java proxy for a native response record that holds a body byte array and an optional
 * DeviceRemoteHttpResponseError. Every field read or write goes through a native getter or setter
 * tied to the int refnum, so the Java object keeps no copy of the data. equals, hashCode and
 * toString are all built from those getters.
 */
package com.welranex.sdk;

import go.Seq;

public final class DeviceRemoteHttpResponse implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Handle of the native object. It is set once in a constructor and registered with
     * Seq.trackGoRef there.
     */
    private final int refnum;

    /**
     * Raises the Seq reference count for this refnum and returns the same number unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a native object that already exists under the given refnum, and allocates nothing.
     */
    DeviceRemoteHttpResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a fresh native object through __New and tracks the refnum it returns.
     */
    public DeviceRemoteHttpResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    public final native byte[] getBodyBytes();
    public final native void setBodyBytes(byte[] v);
    public final native DeviceRemoteHttpResponseError getError();
    public final native void setError(DeviceRemoteHttpResponseError v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteHttpResponse)) {
            return false;
        }
        DeviceRemoteHttpResponse that = (DeviceRemoteHttpResponse)o;
        // Each side is read fresh through its native getter. Two nulls match, but null on only one
        // side is unequal.
        java.lang.Object thisBodyBytes = this.getBodyBytes();
        java.lang.Object thatBodyBytes = that.getBodyBytes();
        if (thisBodyBytes == null) {
          if (thatBodyBytes != null) {
            return false;
          }
        } else if (!thisBodyBytes.equals(thatBodyBytes)) {
          return false;
        }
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
        return java.util.Arrays.hashCode(new java.lang.Object[] {getBodyBytes(), getError()});
    }
    
    /**
     * Every field is followed by a comma, including the last, so the text always ends in ",}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteHttpResponse").append("{");
        b.append("BodyBytes:").append(getBodyBytes()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
    
}
