/*
 * Java proxy for a native identifier object that exposes no fields to Java. It only allocates or
 * wraps the native value and tracks its refnum, so every instance compares equal and hashes the
 * same.
 */
package com.welranex.sdk;

import go.Seq;

public final class DeviceRemoteWindowListenerId implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Native object handle, registered with Seq.trackGoRef.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing native identifier by refnum.
     */
    DeviceRemoteWindowListenerId(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public DeviceRemoteWindowListenerId() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    
    /**
     * No fields exist to compare, so any two instances are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteWindowListenerId)) {
            return false;
        }
        DeviceRemoteWindowListenerId that = (DeviceRemoteWindowListenerId)o;
        return true;
    }
    
    @Override public int hashCode() {
        // Always 1, the hash of an empty array.
        return java.util.Arrays.hashCode(new java.lang.Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteWindowListenerId").append("{");
        return b.append("}").toString();
    }
    
}
