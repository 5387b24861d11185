/*
 * Java proxy for a native record that wraps one WindowStatus value. The value is reached only
 * through a native getter and setter keyed by refnum. Equality and hashing hand off to
 * WindowStatus's own equals and hashCode after handling null.
 */
package com.welranex.sdk;

import go.Seq;

public final class DeviceRemoteWindowStatus implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Native object handle, registered with Seq.trackGoRef in both constructors.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing native record by refnum.
     */
    DeviceRemoteWindowStatus(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a fresh native record through __New.
     */
    public DeviceRemoteWindowStatus() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    public final native WindowStatus getWindowStatus();
    public final native void setWindowStatus(WindowStatus v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteWindowStatus)) {
            return false;
        }
        DeviceRemoteWindowStatus that = (DeviceRemoteWindowStatus)o;
        // The status is read through the native getter on each side at the time of the call.
        java.lang.Object thisWindowStatus = this.getWindowStatus();
        java.lang.Object thatWindowStatus = that.getWindowStatus();
        // Both null counts as equal. Otherwise the result is whatever WindowStatus.equals returns.
        if (thisWindowStatus == null) {
          if (thatWindowStatus != null) {
            return false;
          }
        } else if (!thisWindowStatus.equals(thatWindowStatus)) {
          return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // A null status hashes to 31. Otherwise the hash is 31 plus WindowStatus.hashCode.
        return java.util.Arrays.hashCode(new java.lang.Object[] {getWindowStatus()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteWindowStatus").append("{");
        b.append("WindowStatus:").append(getWindowStatus()).append(",");
        return b.append("}").toString();
    }
    
}
