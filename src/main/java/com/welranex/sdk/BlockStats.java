/*
 * Java handle for a native pair of long counters, AllowedCount and BlockedCount, stored behind
 * refnum. Getters and setters are native calls. equals compares both counts by value, hashCode
 * boxes them as Long for Arrays.hashCode, and toString prints both.
 */
package com.welranex.sdk;

public final class BlockStats implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, BlockStats.this);
        return refnum;
    }
    
    BlockStats(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();

    public BlockStats() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public final native long getAllowedCount();
    
    public final native void setAllowedCount(long v);
    
    public final native long getBlockedCount();
    
    public final native void setBlockedCount(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BlockStats)) {
            return false;
        }
        BlockStats proxy = (BlockStats)o;
        long a = getAllowedCount();
        long pa = proxy.getAllowedCount();
        if (a != pa) { return false; }
        long b = getBlockedCount();
        long pb = proxy.getBlockedCount();
        if (b != pb) { return false; }
        return true;
    }
    
    /**
     * For example, counts 3 and 5 hash as 31*(31*1+3)+5 = 31*34+5 = 1059, since Long.hashCode of a
     * small non-negative value is the value itself.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getAllowedCount(), getBlockedCount()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BlockStats").append("{");
        b.append("AllowedCount:").append(getAllowedCount()).append(",");
        b.append("BlockedCount:").append(getBlockedCount()).append(",");
        return b.append("}").toString();
    }
    
}
