/*
 * Wraps a Go record exposing a single boolean flag, BestAvailable, through native accessors.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeviceRemoteConnectLocationId implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DeviceRemoteConnectLocationId(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Builds a fresh Go record via __New; the int constructor instead adopts a handle already
     * created in native code.
     */
    public             DeviceRemoteConnectLocationId() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getBestAvailable();
    public final native void setBestAvailable(boolean v);
    
    @Override
    public final int hashCode() {
        // The boolean is boxed for Arrays.hashCode, so the hash takes one of two values: true
        // gives 31 + 1231 = 1262 and false gives 31 + 1237 = 1268.
        return Arrays.hashCode(new Object[]{getBestAvailable()});
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteConnectLocationId)) {
            return false;
        }
        final DeviceRemoteConnectLocationId that = (DeviceRemoteConnectLocationId)o;
        return this.getBestAvailable() == that.getBestAvailable();
    }
    
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteConnectLocationId").append("{");
        b.append("BestAvailable:").append(getBestAvailable()).append(",");
        return b.append("}").toString();
    }
}
