/*
 * Java proxy for a native object whose only Java-visible operation is close, the single method it
 * supplies for Sub. The object carries no readable fields, so any two instances compare equal and
 * share one hash.
 */
package com.welranex.sdk;

import go.Seq;

public final class DeviceRemoteRpc implements Seq.Proxy, Sub {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    DeviceRemoteRpc(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public DeviceRemoteRpc() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    
    /**
     * Implements Sub.close as a native call on this object.
     */
    @Override public native void close();
    
            
    
    /**
     * With no fields to compare, every DeviceRemoteRpc equals every other one.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteRpc)) {
            return false;
        }
        DeviceRemoteRpc that = (DeviceRemoteRpc)o;
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode of an empty array is 1, so every instance hashes to 1.
        return java.util.Arrays.hashCode(new java.lang.Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteRpc").append("{");
        return b.append("}").toString();
    }
    
}
