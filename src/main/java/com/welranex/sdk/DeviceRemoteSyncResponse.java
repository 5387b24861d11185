/*
 * Java proxy for a native reply record holding two strings, an RPC public key and an error
 * message. Both are read and written only through native accessors keyed by refnum. Equality
 * compares both strings null-safely in order, and the hash combines them.
 */
package com.welranex.sdk;

import go.Seq;

public final class DeviceRemoteSyncResponse implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Native object handle, fixed at construction and tracked through Seq.trackGoRef.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing native object by refnum.
     */
    DeviceRemoteSyncResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a new native record through __New.
     */
    public DeviceRemoteSyncResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    /**
     * The key is passed as a String, read from and written to the native record.
     */
    public final native String getRpcPublicKey();
    public final native void setRpcPublicKey(String v);
    public final native String getError();
    public final native void setError(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteSyncResponse)) {
            return false;
        }
        DeviceRemoteSyncResponse that = (DeviceRemoteSyncResponse)o;
        // The key is compared first. A mismatch there returns false before the error is read.
        java.lang.Object thisRpcPublicKey = this.getRpcPublicKey();
        java.lang.Object thatRpcPublicKey = that.getRpcPublicKey();
        if (thisRpcPublicKey == null) {
          if (thatRpcPublicKey != null) {
            return false;
          }
        } else if (!thisRpcPublicKey.equals(thatRpcPublicKey)) {
          return false;
        }
        // Same null-safe rule: two nulls match, one null does not.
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
        // With key "a" (hash 97) and no error: 31*(31*1+97)+0 = 3968.
        return java.util.Arrays.hashCode(new java.lang.Object[] {getRpcPublicKey(), getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteSyncResponse").append("{");
        // Output ends with ",}" because a comma follows the last field too.
        b.append("RpcPublicKey:").append(getRpcPublicKey()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
    
}
