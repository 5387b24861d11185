/*
 * Proxy for a Go object that records one client of a network. It holds two Ids, a description and
 * a device spec, creation and auth times, a nested NetworkClientResident, a numeric provide mode
 * and a NetworkClientConnectionList. All nine fields live on the Go side and are reached through
 * native accessors keyed by refnum. equals compares them in declaration order and returns at the
 * first difference, hashCode combines the same nine values, and toString prints them in that
 * order. Nested proxies contribute through their own equals, hashCode and toString.
 */
package com.welranex.sdk;

import go.Seq;

public final class NetworkClientInfo implements Seq.Proxy
{
    static { Sdk.touch(); }
    
    /**
     * Number naming the Go object; the only field kept in Java.
     */
    private final int refnum;
    
    /**
     * Raises the Go reference count for this object when the proxy crosses into Go, and returns
     * the refnum used there.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing Go object; trackGoRef keeps it alive while this proxy is reachable.
     */
    NetworkClientInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new Go object through __New.
     */
    public NetworkClientInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // com.welranex.sdk.Id
    public final native Id getClientId();
    public final native void setClientId(Id v);
    
    // com.welranex.sdk.Id
    public final native Id getNetworkId();
    public final native void setNetworkId(Id v);
    
    // java.lang.String
    public final native String getDescription();
    public final native void setDescription(String v);
    
    // java.lang.String
    public final native String getDeviceSpec();
    public final native void setDeviceSpec(String v);
    
    // com.welranex.sdk.Time
    public final native Time getCreateTime();
    public final native void setCreateTime(Time v);
    
    // com.welranex.sdk.Time
    public final native Time getAuthTime();
    public final native void setAuthTime(Time v);
    
    // com.welranex.sdk.NetworkClientResident
    public final native NetworkClientResident getResident();
    public final native void setResident(NetworkClientResident v);
    
    // long
    public final native long getProvideMode();
    public final native void setProvideMode(long v);
    
    // com.welranex.sdk.NetworkClientConnectionList
    public final native NetworkClientConnectionList getConnections();
    public final native void setConnections(NetworkClientConnectionList v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkClientInfo)) {
            return false;
        }
        NetworkClientInfo that = (NetworkClientInfo)o;
        // Each getter is a native call, so each value pair is read once into locals before
        // comparing.
        com.welranex.sdk.Id thisClientId = this.getClientId();
        com.welranex.sdk.Id thatClientId = that.getClientId();
        // Both null passes, exactly one null fails, otherwise the nested equals decides; later
        // reference fields follow the same pattern.
        if (thisClientId == null) {
            if (thatClientId != null) {
                return false;
            }
        } else if (!thisClientId.equals(thatClientId)) {
            return false;
        }
        com.welranex.sdk.Id thisNetworkId = this.getNetworkId();
        com.welranex.sdk.Id thatNetworkId = that.getNetworkId();
        if (thisNetworkId == null) {
            if (thatNetworkId != null) {
                return false;
            }
        } else if (!thisNetworkId.equals(thatNetworkId)) {
            return false;
        }
        java.lang.String thisDescription = this.getDescription();
        java.lang.String thatDescription = that.getDescription();
        if (thisDescription == null) {
            if (thatDescription != null) {
                return false;
            }
        } else if (!thisDescription.equals(thatDescription)) {
            return false;
        }
        java.lang.String thisDeviceSpec = this.getDeviceSpec();
        java.lang.String thatDeviceSpec = that.getDeviceSpec();
        if (thisDeviceSpec == null) {
            if (thatDeviceSpec != null) {
                return false;
            }
        } else if (!thisDeviceSpec.equals(thatDeviceSpec)) {
            return false;
        }
        com.welranex.sdk.Time thisCreateTime = this.getCreateTime();
        com.welranex.sdk.Time thatCreateTime = that.getCreateTime();
        if (thisCreateTime == null) {
            if (thatCreateTime != null) {
                return false;
            }
        } else if (!thisCreateTime.equals(thatCreateTime)) {
            return false;
        }
        com.welranex.sdk.Time thisAuthTime = this.getAuthTime();
        com.welranex.sdk.Time thatAuthTime = that.getAuthTime();
        if (thisAuthTime == null) {
            if (thatAuthTime != null) {
                return false;
            }
        } else if (!thisAuthTime.equals(thatAuthTime)) {
            return false;
        }
        // The resident comparison recurses into NetworkClientResident.equals, which checks that
        // type's own seven fields.
        com.welranex.sdk.NetworkClientResident thisResident = this.getResident();
        com.welranex.sdk.NetworkClientResident thatResident = that.getResident();
        if (thisResident == null) {
            if (thatResident != null) {
                return false;
            }
        } else if (!thisResident.equals(thatResident)) {
            return false;
        }
        // Provide mode is a primitive long, compared with != and needing no null check.
        long thisProvideMode = this.getProvideMode();
        long thatProvideMode = that.getProvideMode();
        if (thisProvideMode != thatProvideMode) {
            return false;
        }
        // NetworkClientConnectionList.equals returns true for any two lists, so this check only
        // separates a null list from a non-null one. Two clients with different connections but
        // otherwise equal fields therefore compare equal.
        com.welranex.sdk.NetworkClientConnectionList thisConnections = this.getConnections();
        com.welranex.sdk.NetworkClientConnectionList thatConnections = that.getConnections();
        if (thisConnections == null) {
            if (thatConnections != null) {
                return false;
            }
        } else if (!thisConnections.equals(thatConnections)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // getProvideMode is autoboxed to Long, and a list contributes 1 whatever it holds, which
        // matches the list equality above.
        return java.util.Arrays.hashCode(new Object[] {getClientId(), getNetworkId(), getDescription(), getDeviceSpec(), getCreateTime(), getAuthTime(), getResident(), getProvideMode(), getConnections()});
    }
    
    /**
     * Output has the form
     * NetworkClientInfo{ClientId:...,Connections:NetworkClientConnectionList{},}, since the list
     * prints no elements.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkClientInfo").append("{");
        b.append("ClientId:").append(getClientId()).append(",");
        b.append("NetworkId:").append(getNetworkId()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("DeviceSpec:").append(getDeviceSpec()).append(",");
        b.append("CreateTime:").append(getCreateTime()).append(",");
        b.append("AuthTime:").append(getAuthTime()).append(",");
        b.append("Resident:").append(getResident()).append(",");
        b.append("ProvideMode:").append(getProvideMode()).append(",");
        b.append("Connections:").append(getConnections()).append(",");
        return b.append("}").toString();
    }
}
