/*
 * Java handle for a native list of BlockActionOverride handles, held behind refnum and used as the
 * BlockActionOverrides field of BlockActionWindow. len and get read entries, add appends, and
 * contains tests membership natively. marshalJSON and unmarshalJSON move the whole list to and
 * from JSON bytes and declare Exception for failures.
 */
package com.welranex.sdk;

public final class BlockActionOverrideList implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, BlockActionOverrideList.this);
        return refnum;
    }
    
    private static native int __NewBlockActionOverrideList();

    public BlockActionOverrideList() {
        this.refnum = __NewBlockActionOverrideList();
        go.Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Wraps a list that already exists natively from the number passed in, rather than allocating
     * a new one.
     */
    BlockActionOverrideList(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public native long len();
    
    public native BlockActionOverride get(long index);
    
    public native void add(BlockActionOverride blockActionOverride);
    
    public native boolean contains(BlockActionOverride blockActionOverride);
    
    /**
     * The JSON encoding is done on the native side, and the Java side only receives the resulting
     * bytes.
     */
    public native byte[] marshalJSON() throws Exception;
    
    public native void unmarshalJSON(byte[] data) throws Exception;
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BlockActionOverrideList)) {
            return false;
        }
        BlockActionOverrideList proxy = (BlockActionOverrideList)o;
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BlockActionOverrideList").append("{");
        return b.append("}").toString();
    }
    
}
