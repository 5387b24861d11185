/*
 * Java proxy for a native event record with a single boolean, reset. It is read and written
 * through native accessors keyed by refnum, and equals, hashCode and toString all depend on that
 * one flag.
 */
package com.welranex.sdk;

import go.Seq;

public final class DeviceRemoteWindowMonitorEvent implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Native object handle, fixed at construction and tracked with Seq.trackGoRef.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing native event instead of allocating one.
     */
    DeviceRemoteWindowMonitorEvent(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public DeviceRemoteWindowMonitorEvent() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    public final native boolean getReset();
    public final native void setReset(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteWindowMonitorEvent)) {
            return false;
        }
        DeviceRemoteWindowMonitorEvent that = (DeviceRemoteWindowMonitorEvent)o;
        // A primitive comparison, so there is no null case.
        if (this.getReset() != that.getReset()) {
          return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // reset=true gives 31*1+1231 = 1262, and reset=false gives 31*1+1237 = 1268.
        return java.util.Arrays.hashCode(new java.lang.Object[] {getReset()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteWindowMonitorEvent").append("{");
        // Example: DeviceRemoteWindowMonitorEvent{Reset:true,}
        b.append("Reset:").append(getReset()).append(",");
        return b.append("}").toString();
    }
    
}
