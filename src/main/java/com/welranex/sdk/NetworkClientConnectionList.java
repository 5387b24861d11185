/*
 * Proxy for a Go-side list of NetworkClientConnection values, exposing size, lookup, membership,
 * append and JSON conversion through native calls. The Java object holds no elements itself; all
 * list content stays behind refnum.
 */
package com.welranex.sdk;

import go.Seq;

public final class NetworkClientConnectionList implements Seq.Proxy
{
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * The public constructor allocates a new Go list via __NewNetworkClientConnectionList and
     * registers the proxy.
     */
    public NetworkClientConnectionList() { this.refnum = __NewNetworkClientConnectionList(); Seq.trackGoRef(refnum, this); }
    
    private static native int __NewNetworkClientConnectionList();
    
    NetworkClientConnectionList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    
    public native long len();
    public native NetworkClientConnection get(long i);
    // boolean
    public native boolean contains(NetworkClientConnection v);
    public native void add(NetworkClientConnection v);
    /**
     * Both JSON methods declare Exception, so callers must handle errors raised across the native
     * boundary.
     */
    public native byte[] marshalJSON() throws Exception;
    public native void unmarshalJSON(byte[] data) throws Exception;
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkClientConnectionList)) {
            return false;
        }
        NetworkClientConnectionList that = (NetworkClientConnectionList)o;
        // Compares no contents: any two instances of this class are equal.
        return true;
    }
    
    @Override public int hashCode() {
        // Hashing an empty array yields 1 for every instance, which is consistent with equals.
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkClientConnectionList").append("{");
        return b.append("}").toString();
    }
}
