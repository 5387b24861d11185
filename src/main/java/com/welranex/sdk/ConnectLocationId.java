/*
 * Mirrors a Go-side composite key for a location: a client Id, a location Id, a location group Id
 * and a best-available flag, reached through native accessors keyed by refnum. Go also supplies
 * the kind tests, the text form used by toString and a cmp ordering. The Java equals and hashCode
 * use only the four fields.
 */
package com.welranex.sdk;

public final class ConnectLocationId implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Binds this proxy to one Go object; never reassigned.
     */
    private final int refnum;
    
    /**
     * Adds a Go-side reference and returns the number for passing back into Go.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a Go key that already exists, as when ConnectLocation.getConnectLocationId returns
     * one.
     */
    ConnectLocationId(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public ConnectLocationId() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    /**
     * Decided in Go from the key's current fields, not stored in Java.
     */
    public native boolean isDevice();
    
    
    public native boolean isGroup();
    
    
    public final native Id getClientId();
    public final native void setClientId(Id v);
    
    
    public final native Id getLocationId();
    public final native void setLocationId(Id v);
    
    
    public final native Id getLocationGroupId();
    public final native void setLocationGroupId(Id v);
    
    
    public final native boolean getBestAvailable();
    public final native void setBestAvailable(boolean v);
    
    
    /**
     * Go builds this text; toString returns it unchanged.
     */
    public native String string();
    
    
    /**
     * Go compares the two keys and returns a long; equals does not call it.
     */
    public native long cmp(ConnectLocationId that);
    
    /**
     * Checks the three Ids, null matching only null, then the flag, and returns at the first
     * difference.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ConnectLocationId)) {
            return false;
        }
        ConnectLocationId that = (ConnectLocationId)o;
        
        java.lang.Object thisclientId = this.getClientId();
        java.lang.Object thatclientId = that.getClientId();
        if (thisclientId == null) {
            if (thatclientId != null) {
                return false;
            }
        } else if (!thisclientId.equals(thatclientId)) {
            return false;
        }
        
        java.lang.Object thislocationId = this.getLocationId();
        java.lang.Object thatlocationId = that.getLocationId();
        if (thislocationId == null) {
            if (thatlocationId != null) {
                return false;
            }
        } else if (!thislocationId.equals(thatlocationId)) {
            return false;
        }
        
        java.lang.Object thislocationGroupId = this.getLocationGroupId();
        java.lang.Object thatlocationGroupId = that.getLocationGroupId();
        if (thislocationGroupId == null) {
            if (thatlocationGroupId != null) {
                return false;
            }
        } else if (!thislocationGroupId.equals(thatlocationGroupId)) {
            return false;
        }
        
        boolean thisbestAvailable = this.getBestAvailable();
        boolean thatbestAvailable = that.getBestAvailable();
        if (thisbestAvailable != thatbestAvailable) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same four getters as equals, so keys that are equal hash alike.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getClientId(), getLocationId(), getLocationGroupId(), getBestAvailable()});
    }

    @Override public String toString() {
        return string();
    }
}
