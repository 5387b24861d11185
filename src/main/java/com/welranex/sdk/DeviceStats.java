/*
 * Java proxy for a native statistics object. The caller feeds in connect events and byte counts,
 * and reads back derived totals, a connect count, durations in seconds and a success flag. All
 * counting happens in native code, and none of the counters takes part in equals, hashCode or
 * toString.
 */
package com.welranex.sdk;

import go.Seq;

public final class DeviceStats implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Native object handle, fixed at construction and tracked with Seq.trackGoRef.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    DeviceStats(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a fresh native stats object through __New.
     */
    public DeviceStats() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    
    /**
     * Records a connect or disconnect by the boolean passed in; the totals are kept natively.
     */
    public native void updateConnect(boolean connect);
            
    public native boolean getUserSuccess();
            
    /**
     * Adds a send byte count. The long argument is passed across to native code unchanged.
     */
    public native void updateRemoteSend(long sendByteCount);
            
    public native void updateRemoteReceive(long receiveByteCount);
            
    /**
     * Returns a total derived natively from the values passed to updateRemoteSend.
     */
    public native long getNetRemoteSendByteCount();
            
    public native long getNetRemoteReceiveByteCount();
            
    public native long getConnectCount();
            
    public native long getNetConnectDurationSeconds();
            
    public native long getMaxConnectDurationSeconds();
            
    
    /**
     * The counters are ignored, so two DeviceStats with different totals still compare equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceStats)) {
            return false;
        }
        DeviceStats that = (DeviceStats)o;
        return true;
    }
    
    @Override public int hashCode() {
        // Always 1, whatever the counters hold.
        return java.util.Arrays.hashCode(new java.lang.Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceStats").append("{");
        return b.append("}").toString();
    }
    
}
