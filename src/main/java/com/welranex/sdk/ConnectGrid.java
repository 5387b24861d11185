/*
 * Exposes a Go-side grid through native calls. The calls give its width and height, a current and
 * a target window size, the list of provider points, and a lookup of one point by client Id. This
 * class holds no fields in Java; refnum is the only link to the data.
 */
package com.welranex.sdk;

public final class ConnectGrid implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Names the Go grid; every native method here acts on the object it names.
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
     * Wraps an existing Go grid; the public constructor makes a new one through __New.
     */
    ConnectGrid(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public ConnectGrid() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public native int getWidth();
    
    
    public native int getHeight();
    
    
    public native int getWindowCurrentSize();
    
    
    public native int getWindowTargetSize();
    
    
    public native ProviderGridPointList getProviderGridPointList();
    
    
    /**
     * The lookup is keyed by an Id proxy and answered entirely on the Go side.
     */
    public native ProviderGridPoint getProviderGridPointByClientId(Id clientId);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ConnectGrid)) {
            return false;
        }
        ConnectGrid that = (ConnectGrid)o;
        
        return true;
    }

    /**
     * Arrays.hashCode of an empty array is 1, so this returns 1 for every grid.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ConnectGrid").append("{");
        
        b.append("}");
        return b.toString();
    }
}
