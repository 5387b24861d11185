/*
 * Wraps a Go record that names a destination by a single DeviceRemoteConnectLocation, read and
 * written through native accessors.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeviceRemoteDestination implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DeviceRemoteDestination(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go record via __New and tracks it; the int constructor adopts an existing
     * handle.
     */
    public             DeviceRemoteDestination() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native DeviceRemoteConnectLocation getLocation();
    public final native void setLocation(DeviceRemoteConnectLocation v);
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getLocation()});
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteDestination)) {
            return false;
        }
        final DeviceRemoteDestination that = (DeviceRemoteDestination)o;
        // Two destinations match when both locations are null or when
        // DeviceRemoteConnectLocation.equals agrees, which compares the wrapped values field by
        // field.
        return this.getLocation() == null ? that.getLocation() == null : this.getLocation().equals(that.getLocation());
    }
    
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteDestination").append("{");
        // With no value set inside the location, this prints
        // DeviceRemoteDestination{Location:DeviceRemoteConnectLocation{ConnectLocation:null,},}.
        b.append("Location:").append(getLocation()).append(",");
        return b.append("}").toString();
    }
}
