/*
 * Proxies a native list of NetworkSpace entries: add, contains, indexed get and len all run
 * natively, and JSON conversion works on byte arrays in both directions. Indices and length are
 * Java longs.
 */
package com.welranex.sdk;

public final class NetworkSpaceList implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public NetworkSpaceList() { this.refnum = __NewNetworkSpaceList(); go.Seq.trackGoRef(refnum, this); }
    
    NetworkSpaceList(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    private static native int __NewNetworkSpaceList();
    
    
    
    public native void add(NetworkSpace networkSpace);
    
    public native boolean contains(NetworkSpace networkSpace);
    
    /**
     * The index type is long, to match len(); behaviour outside 0 to len()-1 is decided by native
     * code.
     */
    public native NetworkSpace get(long i);
    
    public native long len();
    
    /**
     * Both JSON methods declare Exception, so marshal and unmarshal failures surface as checked
     * exceptions.
     */
    public native byte[] marshalJSON() throws Exception;
    
    public native void unmarshalJSON(byte[] b) throws Exception;
    
    
    @Override
    public boolean equals(Object o) {
        // Equality ignores list contents entirely, so every NetworkSpaceList equals every other.
        if (o == null || !(o instanceof NetworkSpaceList)) {
            return false;
        }
        NetworkSpaceList proxy = (NetworkSpaceList) o;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
                });
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkSpaceList").append("{");
        
        return b.append("}").toString();
    }
}
