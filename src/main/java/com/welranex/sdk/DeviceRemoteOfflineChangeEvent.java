/*
 * Java proxy for a native event record carrying two flags, offline and
 * VPN-interface-while-offline. The flags live on the native side and are reached through native
 * getters and setters keyed by refnum. equals, hashCode and toString compare, hash and print both
 * flags.
 */
package com.welranex.sdk;

import go.Seq;

public final class DeviceRemoteOfflineChangeEvent implements Seq.Proxy {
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
     * Wraps an existing native object instead of allocating a new one.
     */
    DeviceRemoteOfflineChangeEvent(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public DeviceRemoteOfflineChangeEvent() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    public final native boolean getOffline();
    public final native void setOffline(boolean v);
    public final native boolean getVpnInterfaceWhileOffline();
    public final native void setVpnInterfaceWhileOffline(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteOfflineChangeEvent)) {
            return false;
        }
        DeviceRemoteOfflineChangeEvent that = (DeviceRemoteOfflineChangeEvent)o;
        // The flags are primitives, so they are compared with != and no null case arises.
        if (this.getOffline() != that.getOffline()) {
          return false;
        }
        if (this.getVpnInterfaceWhileOffline() != that.getVpnInterfaceWhileOffline()) {
          return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The flags are boxed as Boolean (true 1231, false 1237). For offline=true and vpn=false:
        // 31*(31+1231)+1237 = 40359.
        return java.util.Arrays.hashCode(new java.lang.Object[] {getOffline(), getVpnInterfaceWhileOffline()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteOfflineChangeEvent").append("{");
        b.append("Offline:").append(getOffline()).append(",");
        b.append("VpnInterfaceWhileOffline:").append(getVpnInterfaceWhileOffline()).append(",");
        return b.append("}").toString();
    }
    
}
