/*
 * Java handle for a native host override: a Host string and a BlockOverride flag, stored natively
 * behind refnum and used as the element type of BlockActionOverrideList. equals compares Host with
 * a null-aware check and then compares the flag. hashCode hashes the same two values and toString
 * prints both, and each of them reads through the native getters.
 */
package com.welranex.sdk;

public final class BlockActionOverride implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, BlockActionOverride.this);
        return refnum;
    }
    
    BlockActionOverride(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();

    public BlockActionOverride() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public final native String getHost();
    
    public final native void setHost(String v);
    
    public final native boolean getBlockOverride();
    
    public final native void setBlockOverride(boolean v);
    
    /**
     * For example, Host values that are both null with BlockOverride true on both sides give true,
     * while a null Host against a non-null Host returns false without reading the flag.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BlockActionOverride)) {
            return false;
        }
        BlockActionOverride proxy = (BlockActionOverride)o;
        String h = getHost();
        String ph = proxy.getHost();
        if (h == null) { if (ph != null) { return false; } } else if (!h.equals(ph)) { return false; }
        boolean b = getBlockOverride();
        boolean pb = proxy.getBlockOverride();
        if (b != pb) { return false; }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getHost(), getBlockOverride()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BlockActionOverride").append("{");
        b.append("Host:").append(getHost()).append(",");
        b.append("BlockOverride:").append(getBlockOverride()).append(",");
        return b.append("}").toString();
    }
    
}
