/*
 * Proxy for a Go object describing a client's resident. It holds client, instance and resident
 * Ids, host, service and block strings, and an IntList of internal ports. Fields are held on the
 * Go side and read through native accessors, so every equals, hashCode or toString call re-reads
 * them. equals checks the seven fields in declaration order and returns false at the first
 * mismatch, and hashCode and toString use the same fields in the same order. NetworkClientInfo
 * holds one of these and compares it through this equals.
 */
package com.welranex.sdk;

import go.Seq;

public final class NetworkClientResident implements Seq.Proxy
{
    static { Sdk.touch(); }
    
    /**
     * Only Java-side state; identifies the Go object for every native call.
     */
    private final int refnum;
    
    /**
     * Increments the Go-side reference count before the refnum is handed to Go, so the object
     * survives there.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a refnum produced by Go and registers this proxy with trackGoRef.
     */
    NetworkClientResident(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Public path: __New makes a fresh Go object first.
     */
    public NetworkClientResident() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // com.welranex.sdk.Id
    public final native Id getClientId();
    public final native void setClientId(Id v);
    
    // com.welranex.sdk.Id
    public final native Id getInstanceId();
    public final native void setInstanceId(Id v);
    
    // com.welranex.sdk.Id
    public final native Id getResidentId();
    public final native void setResidentId(Id v);
    
    // java.lang.String
    public final native String getResidentHost();
    public final native void setResidentHost(String v);
    
    // java.lang.String
    public final native String getResidentService();
    public final native void setResidentService(String v);
    
    // java.lang.String
    public final native String getResidentBlock();
    public final native void setResidentBlock(String v);
    
    // com.welranex.sdk.IntList
    public final native IntList getResidentInternalPorts();
    public final native void setResidentInternalPorts(IntList v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkClientResident)) {
            return false;
        }
        NetworkClientResident that = (NetworkClientResident)o;
        // Each side is read once, because the getters are native calls.
        com.welranex.sdk.Id thisClientId = this.getClientId();
        com.welranex.sdk.Id thatClientId = that.getClientId();
        // Null-safe pattern reused for every reference field: both null are equal, one null is
        // unequal, otherwise the call delegates to equals.
        if (thisClientId == null) {
            if (thatClientId != null) {
                return false;
            }
        } else if (!thisClientId.equals(thatClientId)) {
            return false;
        }
        com.welranex.sdk.Id thisInstanceId = this.getInstanceId();
        com.welranex.sdk.Id thatInstanceId = that.getInstanceId();
        if (thisInstanceId == null) {
            if (thatInstanceId != null) {
                return false;
            }
        } else if (!thisInstanceId.equals(thatInstanceId)) {
            return false;
        }
        com.welranex.sdk.Id thisResidentId = this.getResidentId();
        com.welranex.sdk.Id thatResidentId = that.getResidentId();
        if (thisResidentId == null) {
            if (thatResidentId != null) {
                return false;
            }
        } else if (!thisResidentId.equals(thatResidentId)) {
            return false;
        }
        java.lang.String thisResidentHost = this.getResidentHost();
        java.lang.String thatResidentHost = that.getResidentHost();
        if (thisResidentHost == null) {
            if (thatResidentHost != null) {
                return false;
            }
        } else if (!thisResidentHost.equals(thatResidentHost)) {
            return false;
        }
        java.lang.String thisResidentService = this.getResidentService();
        java.lang.String thatResidentService = that.getResidentService();
        if (thisResidentService == null) {
            if (thatResidentService != null) {
                return false;
            }
        } else if (!thisResidentService.equals(thatResidentService)) {
            return false;
        }
        java.lang.String thisResidentBlock = this.getResidentBlock();
        java.lang.String thatResidentBlock = that.getResidentBlock();
        if (thisResidentBlock == null) {
            if (thatResidentBlock != null) {
                return false;
            }
        } else if (!thisResidentBlock.equals(thatResidentBlock)) {
            return false;
        }
        // Example: residents alike in every Id and string still differ here when one has a null
        // port list and the other has a list.
        com.welranex.sdk.IntList thisResidentInternalPorts = this.getResidentInternalPorts();
        com.welranex.sdk.IntList thatResidentInternalPorts = that.getResidentInternalPorts();
        if (thisResidentInternalPorts == null) {
            if (thatResidentInternalPorts != null) {
                return false;
            }
        } else if (!thisResidentInternalPorts.equals(thatResidentInternalPorts)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Uses the same seven values as equals, in order; a null field contributes 0 to the
        // 31-based combination.
        return java.util.Arrays.hashCode(new Object[] {getClientId(), getInstanceId(), getResidentId(), getResidentHost(), getResidentService(), getResidentBlock(), getResidentInternalPorts()});
    }
    
    /**
     * Example output:
     * NetworkClientResident{ClientId:...,ResidentHost:h,...,ResidentInternalPorts:...,}, with null
     * fields printed as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkClientResident").append("{");
        b.append("ClientId:").append(getClientId()).append(",");
        b.append("InstanceId:").append(getInstanceId()).append(",");
        b.append("ResidentId:").append(getResidentId()).append(",");
        b.append("ResidentHost:").append(getResidentHost()).append(",");
        b.append("ResidentService:").append(getResidentService()).append(",");
        b.append("ResidentBlock:").append(getResidentBlock()).append(",");
        b.append("ResidentInternalPorts:").append(getResidentInternalPorts()).append(",");
        return b.append("}").toString();
    }
}
