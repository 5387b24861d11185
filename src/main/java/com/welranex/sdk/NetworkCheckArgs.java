/*
 * Argument object that holds a network name string inside a Go object addressed by refnum. The
 * public constructor allocates a new Go value, and setNetworkName stores the name on the Go side.
 * Every accessor goes through native code, and equals, hashCode and toString compare or print only
 * that name.
 */
package com.welranex.sdk;

import go.Seq;

public final class NetworkCheckArgs implements Seq.Proxy
{
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    NetworkCheckArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public NetworkCheckArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // java.lang.String
    public final native String getNetworkName();
    public final native void setNetworkName(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkCheckArgs)) {
            return false;
        }
        NetworkCheckArgs that = (NetworkCheckArgs)o;
        java.lang.String thisNetworkName = this.getNetworkName();
        java.lang.String thatNetworkName = that.getNetworkName();
        // Two nulls count as equal, and a null name never equals a non-null one.
        if (thisNetworkName == null) {
            if (thatNetworkName != null) {
                return false;
            }
        } else if (!thisNetworkName.equals(thatNetworkName)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getNetworkName()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkCheckArgs").append("{");
        b.append("NetworkName:").append(getNetworkName()).append(",");
        return b.append("}").toString();
    }
}
