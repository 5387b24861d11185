/*
 * Java handle for a native pair of lists, BlockActionOverrides and BlockActions, each returned as
 * its own list handle by a native getter. equals compares the two lists null-aware through the
 * list types' equals, and hashCode combines their hashCode values. toString nests their toString
 * output, so all three methods follow whatever the list classes define. A window of this type is
 * what BlockActionWindowChangeListener receives.
 */
package com.welranex.sdk;

public final class BlockActionWindow implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, BlockActionWindow.this);
        return refnum;
    }
    
    BlockActionWindow(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();

    public BlockActionWindow() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public final native BlockActionOverrideList getBlockActionOverrides();
    
    public final native void setBlockActionOverrides(BlockActionOverrideList v);
    
    public final native BlockActionList getBlockActions();
    
    public final native void setBlockActions(BlockActionList v);
    
    /**
     * Checks the overrides list before the actions list, and a null on one side against a non-null
     * on the other returns false at once.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BlockActionWindow)) {
            return false;
        }
        BlockActionWindow proxy = (BlockActionWindow)o;
        BlockActionOverrideList b = getBlockActionOverrides();
        BlockActionOverrideList pb = proxy.getBlockActionOverrides();
        if (b == null) { if (pb != null) { return false; } } else if (!b.equals(pb)) { return false; }
        BlockActionList b2 = getBlockActions();
        BlockActionList pb2 = proxy.getBlockActions();
        if (b2 == null) { if (pb2 != null) { return false; } } else if (!b2.equals(pb2)) { return false; }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getBlockActionOverrides(), getBlockActions()});
    }
    
    /**
     * Produces BlockActionWindow{BlockActionOverrides:...,BlockActions:...,} with each list
     * rendered by its own toString.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BlockActionWindow").append("{");
        b.append("BlockActionOverrides:").append(getBlockActionOverrides()).append(",");
        b.append("BlockActions:").append(getBlockActions()).append(",");
        return b.append("}").toString();
    }
    
}
