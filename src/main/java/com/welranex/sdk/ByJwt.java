/*
 * Mirrors a Go-side record of a user id, a network name and id, and guest and pro flags. Each
 * accessor is a native call keyed by refnum, so nothing is cached in Java. Because of that,
 * equals, hashCode and toString read the Go values as they are at the moment of the call.
 */
package com.welranex.sdk;

public final class ByJwt implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Names the matching Go object; being final, a proxy never moves to another object.
     */
    private final int refnum;
    
    /**
     * Adds a reference on the Go object and returns the number, so the object stays reachable
     * while the number is passed back into Go.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a Go object that already exists under refnum, tying this proxy to it.
     */
    ByJwt(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go object through __New, then tracks it like the wrapping constructor does.
     */
    public ByJwt() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native Id getUserId();
    public final native void setUserId(Id v);
    
    public final native String getNetworkName();
    public final native void setNetworkName(String v);
    
    public final native Id getNetworkId();
    public final native void setNetworkId(Id v);
    
    public final native boolean getGuestMode();
    public final native void setGuestMode(boolean v);
    
    public final native boolean getPro();
    public final native void setPro(boolean v);
    
    /**
     * Checks fields in a fixed order and stops at the first one that differs. Id and String fields
     * use their own equals, where null matches only null; the two flags compare by value.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ByJwt)) {
            return false;
        }
        ByJwt that = (ByJwt)o;
        
        java.lang.Object thisuserId = this.getUserId();
        java.lang.Object thatuserId = that.getUserId();
        if (thisuserId == null) {
            if (thatuserId != null) {
                return false;
            }
        } else if (!thisuserId.equals(thatuserId)) {
            return false;
        }
        
        java.lang.Object thisnetworkName = this.getNetworkName();
        java.lang.Object thatnetworkName = that.getNetworkName();
        if (thisnetworkName == null) {
            if (thatnetworkName != null) {
                return false;
            }
        } else if (!thisnetworkName.equals(thatnetworkName)) {
            return false;
        }
        
        java.lang.Object thisnetworkId = this.getNetworkId();
        java.lang.Object thatnetworkId = that.getNetworkId();
        if (thisnetworkId == null) {
            if (thatnetworkId != null) {
                return false;
            }
        } else if (!thisnetworkId.equals(thatnetworkId)) {
            return false;
        }
        
        boolean thisguestMode = this.getGuestMode();
        boolean thatguestMode = that.getGuestMode();
        if (thisguestMode != thatguestMode) {
            return false;
        }
        
        boolean thispro = this.getPro();
        boolean thatpro = that.getPro();
        if (thispro != thatpro) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same five getters as equals, so equal objects hash alike, and a null field adds 0.
     * Since the values are read live, calling a setter on an object already used as a hash key
     * changes its hash.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getUserId(), getNetworkName(), getNetworkId(), getGuestMode(), getPro()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ByJwt").append("{");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("NetworkName:").append(getNetworkName()).append(",");
        b.append("NetworkId:").append(getNetworkId()).append(",");
        b.append("GuestMode:").append(getGuestMode()).append(",");
        b.append("Pro:").append(getPro()).append(",");
        b.append("}");
        return b.toString();
    }
}
