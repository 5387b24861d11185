/*
 * Proxy for a Go object carrying one boolean availability flag. The flag lives only on the Go
 * side. equals compares the two flags directly, and hashCode boxes the flag into a one-element
 * array.
 */
package com.welranex.sdk;

import go.Seq;

public final class NetworkCheckResult implements Seq.Proxy
{
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    NetworkCheckResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public NetworkCheckResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // boolean
    public final native boolean getAvailable();
    public final native void setAvailable(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkCheckResult)) {
            return false;
        }
        NetworkCheckResult that = (NetworkCheckResult)o;
        // Primitive booleans need no null check, unlike the object-valued fields of the other
        // proxies.
        boolean thisAvailable = this.getAvailable();
        boolean thatAvailable = that.getAvailable();
        if (thisAvailable != thatAvailable) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so the result is 31+1231=1262 when
        // available and 1268 when not.
        return java.util.Arrays.hashCode(new Object[] {getAvailable()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkCheckResult").append("{");
        b.append("Available:").append(getAvailable()).append(",");
        return b.append("}").toString();
    }
}
