/*
 * Java handle for a native collection of BlockAction handles, kept behind refnum. Entries are
 * counted with len, read with get by a long index, appended with add and tested with contains, all
 * as native calls. marshalJSON and unmarshalJSON convert the whole native list to and from JSON
 * bytes and declare Exception for failures.
 */
package com.welranex.sdk;

public final class BlockActionList implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, BlockActionList.this);
        return refnum;
    }
    
    private static native int __NewBlockActionList();

    /**
     * The public constructor allocates a native list through __NewBlockActionList, whereas the int
     * constructor adopts a list whose number already exists natively.
     */
    public BlockActionList() {
        this.refnum = __NewBlockActionList();
        go.Seq.trackGoRef(refnum, this);
    }
    
    BlockActionList(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public native long len();
    
    /**
     * Takes a long index, which matches the long count that len() returns.
     */
    public native BlockAction get(long index);
    
    public native void add(BlockAction blockAction);
    
    public native boolean contains(BlockAction blockAction);
    
    public native byte[] marshalJSON() throws Exception;
    
    public native void unmarshalJSON(byte[] data) throws Exception;
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BlockActionList)) {
            return false;
        }
        BlockActionList proxy = (BlockActionList)o;
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BlockActionList").append("{");
        return b.append("}").toString();
    }
    
}
