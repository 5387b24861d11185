/*
 * Java proxy for a Go object that implements twelve listener interfaces and Sub. Each event method
 * is native and goes straight to the Go object, so one instance can be registered for connect,
 * location, contract, offline, provide, route-local, tunnel and window changes on a device. The
 * no-argument constructor creates the Go object; the package constructor wraps one by reference
 * number.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeviceLocalRpc implements Seq.Proxy, ConnectChangeListener, ConnectLocationChangeListener, ContractStatusChangeListener, OfflineChangeListener, ProvideChangeListener, ProvideNetworkModeChangeListener, ProvidePausedChangeListener, ProvideSecretKeysListener, RouteLocalChangeListener, Sub, TunnelChangeListener, WindowStatusChangeListener {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    DeviceLocalRpc(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates the Go object through __New and registers this proxy with Seq under the returned
     * number.
     */
    public DeviceLocalRpc() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    @Override public native void connectChanged(boolean connect);
    
    @Override public native void connectLocationChanged(ConnectLocation location);
    
    @Override public native void contractStatusChanged(ContractStatus contractStatus);
    
    /**
     * Unlike the other callbacks, this one receives two values: the offline flag and
     * vpnInterfaceWhileOffline.
     */
    @Override public native void offlineChanged(boolean offline, boolean vpnInterfaceWhileOffline);
    
    @Override public native void provideChanged(boolean provide);
    
    @Override public native void provideNetworkModeChanged(java.lang.String provideNetworkMode);
    
    @Override public native void providePausedChanged(boolean providePaused);
    
    @Override public native void provideSecretKeysChanged(ProvideSecretKeyList provideSecretKeyList);
    
    @Override public native void routeLocalChanged(boolean routeLocal);
    
    /**
     * Implements Sub.close natively; it is the only member here that is not an event callback.
     */
    @Override public native void close();
    
    @Override public native void tunnelChanged(boolean tunnelChanged);
    
    @Override public native void windowStatusChanged(WindowStatus windowStatus);
    
    /**
     * Equality looks only at the type, and hashCode is always Arrays.hashCode of an empty array,
     * which is 1.
     */
    public boolean equals(final Object o) {
        if (o == null || !(o instanceof DeviceLocalRpc)) {
            return false;
        }
        DeviceLocalRpc that = (DeviceLocalRpc)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
        });
    }
    
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceLocalRpc").append("{");
        return b.append("}").toString();
    }
    
    private static native int __New();
    
}
