/*
 * Proxy for a native argument record holding two Id values, a description, a device spec and a
 * ProxyConfig. Every accessor is a native call on the handle, and the Id and ProxyConfig values
 * come back as proxies of their own. The public constructor allocates a new record through __New
 * for a caller to fill with setters. equals, hashCode and toString each read all five fields.
 */
package com.welranex.sdk;

import go.Seq;

public final class AuthNetworkClientArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Handle of the native record; every accessor below acts on it.
     */
    private final int refnum;
    
    /**
     * Registers an extra Seq reference for this handle before returning it.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    AuthNetworkClientArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthNetworkClientArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native Id getClientId();
    public final native void setClientId(Id v);
    
    public final native Id getSourceClientId();
    public final native void setSourceClientId(Id v);
    
    public final native String getDescription();
    public final native void setDescription(String v);
    
    public final native String getDeviceSpec();
    public final native void setDeviceSpec(String v);
    
    public final native ProxyConfig getProxyConfig();
    public final native void setProxyConfig(ProxyConfig v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthNetworkClientArgs)) {
            return false;
        }
        AuthNetworkClientArgs that = (AuthNetworkClientArgs)o;
        boolean eq = true;
        Id ClientId_this = this.getClientId();
        Id ClientId_that = that.getClientId();
        // Id values are compared with Id.equals, so whether two client ids match depends on that
        // type's own equals.
        eq = eq && (ClientId_this==null ? ClientId_that==null : ClientId_this.equals(ClientId_that));
        Id SourceClientId_this = this.getSourceClientId();
        Id SourceClientId_that = that.getSourceClientId();
        eq = eq && (SourceClientId_this==null ? SourceClientId_that==null : SourceClientId_this.equals(SourceClientId_that));
        String Description_this = this.getDescription();
        String Description_that = that.getDescription();
        eq = eq && (Description_this==null ? Description_that==null : Description_this.equals(Description_that));
        String DeviceSpec_this = this.getDeviceSpec();
        String DeviceSpec_that = that.getDeviceSpec();
        eq = eq && (DeviceSpec_this==null ? DeviceSpec_that==null : DeviceSpec_this.equals(DeviceSpec_that));
        ProxyConfig ProxyConfig_this = this.getProxyConfig();
        ProxyConfig ProxyConfig_that = that.getProxyConfig();
        // ProxyConfig is compared the same null-safe way; eq stays false once any earlier field
        // differed.
        eq = eq && (ProxyConfig_this==null ? ProxyConfig_that==null : ProxyConfig_this.equals(ProxyConfig_that));
        return eq;
    }

    @Override
    public int hashCode() {
        Id ClientId_this = this.getClientId();
        Id SourceClientId_this = this.getSourceClientId();
        String Description_this = this.getDescription();
        String DeviceSpec_this = this.getDeviceSpec();
        ProxyConfig ProxyConfig_this = this.getProxyConfig();
        // Combines all five fields in the order equals uses; a null Id or ProxyConfig contributes
        // 0.
        return java.util.Arrays.hashCode(new Object[] {ClientId_this, SourceClientId_this, Description_this, DeviceSpec_this, ProxyConfig_this});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthNetworkClientArgs").append("{");
        b.append("ClientId:").append(getClientId()).append(",");
        b.append("SourceClientId:").append(getSourceClientId()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("DeviceSpec:").append(getDeviceSpec()).append(",");
        // Nested values print through their own toString, and nulls print as null.
        b.append("ProxyConfig:").append(getProxyConfig()).append(",");
        return b.append("}").toString();
    }
}
