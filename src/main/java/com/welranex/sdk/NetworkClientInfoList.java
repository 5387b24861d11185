/*
 * Proxy for a Go-side list of NetworkClientInfo values. Length, indexed access, membership,
 * appending and JSON conversion all run natively against the list behind refnum, and the Java
 * object keeps no elements.
 */
package com.welranex.sdk;

import go.Seq;

public final class NetworkClientInfoList implements Seq.Proxy
{
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public NetworkClientInfoList() { this.refnum = __NewNetworkClientInfoList(); Seq.trackGoRef(refnum, this); }
    
    private static native int __NewNetworkClientInfoList();
    
    /**
     * Package-private constructor that adopts a list already allocated on the Go side.
     */
    NetworkClientInfoList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    
    public native long len();
    public native NetworkClientInfo get(long i);
    // boolean
    public native boolean contains(NetworkClientInfo v);
    public native void add(NetworkClientInfo v);
    public native byte[] marshalJSON() throws Exception;
    public native void unmarshalJSON(byte[] data) throws Exception;
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkClientInfoList)) {
            return false;
        }
        NetworkClientInfoList that = (NetworkClientInfoList)o;
        // Any two instances are equal here, regardless of their elements.
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode of an empty array is 1 for every instance.
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkClientInfoList").append("{");
        return b.append("}").toString();
    }
}
