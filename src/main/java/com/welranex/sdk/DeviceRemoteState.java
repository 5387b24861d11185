/*
 * Java proxy for a native state object that exposes two operations, clearing it with unset and
 * folding another state into it with merge. No field is readable from Java, so equality and
 * hashing treat all instances alike.
 */
package com.welranex.sdk;

import go.Seq;

public final class DeviceRemoteState implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    DeviceRemoteState(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a fresh native state object through __New.
     */
    public DeviceRemoteState() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    
    public native void unset();
            
    /**
     * Takes another DeviceRemoteState proxy as input; the combining is done natively.
     */
    public native void merge(DeviceRemoteState spec);
            
    
    /**
     * Every DeviceRemoteState equals every other one, whatever its native contents.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteState)) {
            return false;
        }
        DeviceRemoteState that = (DeviceRemoteState)o;
        return true;
    }
    
    @Override public int hashCode() {
        // An empty array hashes to 1, so every instance returns 1.
        return java.util.Arrays.hashCode(new java.lang.Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteState").append("{");
        return b.append("}").toString();
    }
    
}
