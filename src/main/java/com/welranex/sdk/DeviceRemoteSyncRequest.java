/*
 * Java proxy for a native request record with no fields reachable from Java. Constructing one only
 * allocates or wraps the native object and tracks its refnum.
 */
package com.welranex.sdk;

import go.Seq;

public final class DeviceRemoteSyncRequest implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Native object handle, registered with Seq.trackGoRef on construction.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    DeviceRemoteSyncRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates the native record through __New.
     */
    public DeviceRemoteSyncRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    
    /**
     * With nothing to compare, any two instances are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteSyncRequest)) {
            return false;
        }
        DeviceRemoteSyncRequest that = (DeviceRemoteSyncRequest)o;
        return true;
    }
    
    @Override public int hashCode() {
        // Always 1, the hash of an empty array.
        return java.util.Arrays.hashCode(new java.lang.Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteSyncRequest").append("{");
        return b.append("}").toString();
    }
    
}
