/*
 * Carries a DeviceRemoteConnectLocation as the payload of a change event, stored in a Go-side
 * record and read or written through native accessors.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeviceRemoteConnectLocationChangeEvent implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DeviceRemoteConnectLocationChangeEvent(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go record; the package-private form adopts a handle from native code. Both
     * register with Seq.trackGoRef.
     */
    public             DeviceRemoteConnectLocationChangeEvent() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native DeviceRemoteConnectLocation getLocation();
    public final native void setLocation(DeviceRemoteConnectLocation v);
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getLocation()});
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteConnectLocationChangeEvent)) {
            return false;
        }
        final DeviceRemoteConnectLocationChangeEvent that = (DeviceRemoteConnectLocationChangeEvent)o;
        // Two events are equal when both locations are null or when the locations' equals agree,
        // which in turn compares their wrapped values.
        return this.getLocation() == null ? that.getLocation() == null : this.getLocation().equals(that.getLocation());
    }
    
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteConnectLocationChangeEvent").append("{");
        // Nested text appears inline, e.g.
        // DeviceRemoteConnectLocationChangeEvent{Location:DeviceRemoteConnectLocation{ConnectLocation:null,},}
        // when the location's value is null.
        b.append("Location:").append(getLocation()).append(",");
        return b.append("}").toString();
    }
}
