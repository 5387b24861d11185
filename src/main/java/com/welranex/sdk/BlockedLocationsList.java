/*
 * Java handle for a native list of BlockedLocation handles, kept behind refnum. Entries are
 * counted with len, read with get by a long index, appended with add and looked up with contains,
 * all on the native side. marshalJSON and unmarshalJSON carry the whole list to and from JSON
 * bytes and declare Exception for failures.
 */
package com.welranex.sdk;

public final class BlockedLocationsList implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, BlockedLocationsList.this);
        return refnum;
    }
    
    private static native int __NewBlockedLocationsList();

    /**
     * Allocates a native list with __NewBlockedLocationsList and registers its number with go.Seq
     * so that the Java handle and the native list stay paired.
     */
    public BlockedLocationsList() {
        this.refnum = __NewBlockedLocationsList();
        go.Seq.trackGoRef(refnum, this);
    }
    
    BlockedLocationsList(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public native long len();
    
    public native BlockedLocation get(long index);
    
    public native void add(BlockedLocation blockedLocation);
    
    public native boolean contains(BlockedLocation blockedLocation);
    
    public native byte[] marshalJSON() throws Exception;
    
    public native void unmarshalJSON(byte[] data) throws Exception;
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BlockedLocationsList)) {
            return false;
        }
        BlockedLocationsList proxy = (BlockedLocationsList)o;
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BlockedLocationsList").append("{");
        return b.append("}").toString();
    }
    
}
