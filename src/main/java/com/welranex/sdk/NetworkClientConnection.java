/*
 * Proxy for a Go object describing one client connection: two Ids, connect and disconnect Times,
 * and host, service and block strings. Every field is stored on the Go side and read through a
 * native getter, so the proxy's apparent value changes whenever the Go object is written. equals
 * walks the seven fields in declaration order and stops at the first mismatch. hashCode and
 * toString read the same seven fields in the same order.
 */
package com.welranex.sdk;

import go.Seq;

public final class NetworkClientConnection implements Seq.Proxy
{
    static { Sdk.touch(); }
    
    /**
     * Sole Java-side state: the number Seq uses to find the Go object behind every native accessor
     * call.
     */
    private final int refnum;
    
    /**
     * Called when this proxy is passed into Go; it bumps the Go-side reference count so the object
     * stays alive there, then hands back the same refnum.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object by refnum; trackGoRef ties the Go object's lifetime to this Java
     * proxy.
     */
    NetworkClientConnection(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go object via __New and tracks it the same way.
     */
    public NetworkClientConnection() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // com.welranex.sdk.Id
    public final native Id getClientId();
    public final native void setClientId(Id v);
    
    // com.welranex.sdk.Id
    public final native Id getConnectionId();
    public final native void setConnectionId(Id v);
    
    // com.welranex.sdk.Time
    public final native Time getConnectTime();
    public final native void setConnectTime(Time v);
    
    // com.welranex.sdk.Time
    public final native Time getDisconnectTime();
    public final native void setDisconnectTime(Time v);
    
    // java.lang.String
    public final native String getConnectionHost();
    public final native void setConnectionHost(String v);
    
    // java.lang.String
    public final native String getConnectionService();
    public final native void setConnectionService(String v);
    
    // java.lang.String
    public final native String getConnectionBlock();
    public final native void setConnectionBlock(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkClientConnection)) {
            return false;
        }
        NetworkClientConnection that = (NetworkClientConnection)o;
        // Each field pair is fetched once into locals, so each native getter runs once per side
        // for this field.
        com.welranex.sdk.Id thisClientId = this.getClientId();
        com.welranex.sdk.Id thatClientId = that.getClientId();
        // Null-safe comparison: both null passes, exactly one null fails, otherwise Id.equals
        // decides. The same pattern repeats for each following field.
        if (thisClientId == null) {
            if (thatClientId != null) {
                return false;
            }
        } else if (!thisClientId.equals(thatClientId)) {
            return false;
        }
        com.welranex.sdk.Id thisConnectionId = this.getConnectionId();
        com.welranex.sdk.Id thatConnectionId = that.getConnectionId();
        if (thisConnectionId == null) {
            if (thatConnectionId != null) {
                return false;
            }
        } else if (!thisConnectionId.equals(thatConnectionId)) {
            return false;
        }
        com.welranex.sdk.Time thisConnectTime = this.getConnectTime();
        com.welranex.sdk.Time thatConnectTime = that.getConnectTime();
        if (thisConnectTime == null) {
            if (thatConnectTime != null) {
                return false;
            }
        } else if (!thisConnectTime.equals(thatConnectTime)) {
            return false;
        }
        // Example: two connections with equal Ids and connect times fail here if one disconnect
        // time is null and the other is set.
        com.welranex.sdk.Time thisDisconnectTime = this.getDisconnectTime();
        com.welranex.sdk.Time thatDisconnectTime = that.getDisconnectTime();
        if (thisDisconnectTime == null) {
            if (thatDisconnectTime != null) {
                return false;
            }
        } else if (!thisDisconnectTime.equals(thatDisconnectTime)) {
            return false;
        }
        java.lang.String thisConnectionHost = this.getConnectionHost();
        java.lang.String thatConnectionHost = that.getConnectionHost();
        if (thisConnectionHost == null) {
            if (thatConnectionHost != null) {
                return false;
            }
        } else if (!thisConnectionHost.equals(thatConnectionHost)) {
            return false;
        }
        java.lang.String thisConnectionService = this.getConnectionService();
        java.lang.String thatConnectionService = that.getConnectionService();
        if (thisConnectionService == null) {
            if (thatConnectionService != null) {
                return false;
            }
        } else if (!thisConnectionService.equals(thatConnectionService)) {
            return false;
        }
        java.lang.String thisConnectionBlock = this.getConnectionBlock();
        java.lang.String thatConnectionBlock = that.getConnectionBlock();
        if (thisConnectionBlock == null) {
            if (thatConnectionBlock != null) {
                return false;
            }
        } else if (!thisConnectionBlock.equals(thatConnectionBlock)) {
            return false;
        }
        // Reached only when all seven fields matched.
        return true;
    }
    
    @Override public int hashCode() {
        // Field order matches equals, so objects that are equal under it hash alike as long as Id
        // and Time keep hashCode consistent with their equals.
        return java.util.Arrays.hashCode(new Object[] {getClientId(), getConnectionId(), getConnectTime(), getDisconnectTime(), getConnectionHost(), getConnectionService(), getConnectionBlock()});
    }
    
    /**
     * Builds Name{Field:value,...,} with a trailing comma before the closing brace; null fields
     * print as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkClientConnection").append("{");
        b.append("ClientId:").append(getClientId()).append(",");
        b.append("ConnectionId:").append(getConnectionId()).append(",");
        b.append("ConnectTime:").append(getConnectTime()).append(",");
        b.append("DisconnectTime:").append(getDisconnectTime()).append(",");
        b.append("ConnectionHost:").append(getConnectionHost()).append(",");
        b.append("ConnectionService:").append(getConnectionService()).append(",");
        b.append("ConnectionBlock:").append(getConnectionBlock()).append(",");
        return b.append("}").toString();
    }
}
