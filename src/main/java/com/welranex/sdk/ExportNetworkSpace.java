/*
 * Java proxy for a native record that pairs a NetworkSpaceKey with NetworkSpaceValues. Both parts
 * are read and written through native accessors keyed by refnum. Equality checks the key first and
 * then the values, each null-safe and delegating to that type's equals, and the hash combines both
 * in the same order.
 */
package com.welranex.sdk;

import go.Seq;

public final class ExportNetworkSpace implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Native object handle, fixed at construction and registered with Seq.trackGoRef.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing native record by refnum.
     */
    ExportNetworkSpace(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a new native record through __New.
     */
    public ExportNetworkSpace() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    /**
     * The key is passed as another proxy type rather than a plain value.
     */
    public final native com.welranex.sdk.NetworkSpaceKey getKey();
    public final native void setKey(com.welranex.sdk.NetworkSpaceKey v);
    public final native com.welranex.sdk.NetworkSpaceValues getValues();
    public final native void setValues(com.welranex.sdk.NetworkSpaceValues v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ExportNetworkSpace)) {
            return false;
        }
        ExportNetworkSpace that = (ExportNetworkSpace)o;
        // The key is compared first, and a mismatch returns before the values are read.
        java.lang.Object thisKey = this.getKey();
        java.lang.Object thatKey = that.getKey();
        if (thisKey == null) {
          if (thatKey != null) {
            return false;
          }
        } else if (!thisKey.equals(thatKey)) {
          return false;
        }
        java.lang.Object thisValues = this.getValues();
        java.lang.Object thatValues = that.getValues();
        // Same rule as for the key: two nulls match, and one null does not.
        if (thisValues == null) {
          if (thatValues != null) {
            return false;
          }
        } else if (!thisValues.equals(thatValues)) {
          return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // With both parts null, the hash is 31*(31*1+0)+0 = 961.
        return java.util.Arrays.hashCode(new java.lang.Object[] {getKey(), getValues()});
    }
    
    @Override public String toString() {
        // Example with both parts unset: ExportNetworkSpace{Key:null,Values:null,}
        StringBuilder b = new StringBuilder();
        b.append("ExportNetworkSpace").append("{");
        b.append("Key:").append(getKey()).append(",");
        b.append("Values:").append(getValues()).append(",");
        return b.append("}").toString();
    }
    
}
