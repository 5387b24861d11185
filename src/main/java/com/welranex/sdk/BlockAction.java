/*
 * Java handle for a native record of one block decision: a Time value, a Host string and three
 * flags named Block, Override and BlockOverride, all kept natively behind refnum. Each accessor is
 * a native call, so equals, hashCode and toString reread every field each time they run. equals
 * checks the fields in declaration order and stops at the first mismatch, while hashCode autoboxes
 * the long and the booleans into an Object array for Arrays.hashCode.
 */
package com.welranex.sdk;

public final class BlockAction implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, BlockAction.this);
        return refnum;
    }
    
    BlockAction(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();

    public BlockAction() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public final native long getTime();
    
    public final native void setTime(long v);
    
    public final native String getHost();
    
    public final native void setHost(String v);
    
    public final native boolean getBlock();
    
    public final native void setBlock(boolean v);
    
    public final native boolean getOverride();
    
    public final native void setOverride(boolean v);
    
    public final native boolean getBlockOverride();
    
    public final native void setBlockOverride(boolean v);
    
    /**
     * For example, two actions with equal Time and Host but Block true versus false return false
     * at the Block check, before Override or BlockOverride are read.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BlockAction)) {
            return false;
        }
        BlockAction proxy = (BlockAction)o;
        long t = getTime();
        long pt = proxy.getTime();
        if (t != pt) { return false; }
        String h = getHost();
        String ph = proxy.getHost();
        if (h == null) { if (ph != null) { return false; } } else if (!h.equals(ph)) { return false; }
        boolean b = getBlock();
        boolean pb = proxy.getBlock();
        if (b != pb) { return false; }
        boolean o2 = getOverride();
        boolean po = proxy.getOverride();
        if (o2 != po) { return false; }
        boolean b2 = getBlockOverride();
        boolean pb2 = proxy.getBlockOverride();
        if (b2 != pb2) { return false; }
        return true;
    }
    
    @Override public int hashCode() {
        // Every field that equals compares appears here, which keeps equal actions hashing to the
        // same value, so a new field has to be added in both places.
        return java.util.Arrays.hashCode(new Object[] {getTime(), getHost(), getBlock(), getOverride(), getBlockOverride()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BlockAction").append("{");
        b.append("Time:").append(getTime()).append(",");
        b.append("Host:").append(getHost()).append(",");
        b.append("Block:").append(getBlock()).append(",");
        b.append("Override:").append(getOverride()).append(",");
        b.append("BlockOverride:").append(getBlockOverride()).append(",");
        return b.append("}").toString();
    }
    
}
