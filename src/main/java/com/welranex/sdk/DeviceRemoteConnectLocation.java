/*
 * Wraps a Go record holding one DeviceRemoteConnectLocationValue; equality, hashing and text
 * output all delegate to that value's own methods.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeviceRemoteConnectLocation implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DeviceRemoteConnectLocation(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go record with __New and registers the proxy; the int constructor instead
     * adopts a handle that already exists.
     */
    public             DeviceRemoteConnectLocation() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native DeviceRemoteConnectLocationValue getConnectLocation();
    /**
     * The setter sends the value proxy across the bridge, and the getter returns a proxy for what
     * the Go record currently holds; equals below accepts null as a valid state.
     */
    public final native void setConnectLocation(DeviceRemoteConnectLocationValue v);
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getConnectLocation()});
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteConnectLocation)) {
            return false;
        }
        final DeviceRemoteConnectLocation that = (DeviceRemoteConnectLocation)o;
        // Null-safe: two records with null values are equal, null against non-null is not, and
        // otherwise the comparison goes to DeviceRemoteConnectLocationValue.equals, field by
        // field.
        return this.getConnectLocation() == null ? that.getConnectLocation() == null : this.getConnectLocation().equals(that.getConnectLocation());
    }
    
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteConnectLocation").append("{");
        b.append("ConnectLocation:").append(getConnectLocation()).append(",");
        return b.append("}").toString();
    }
}
