package com.welranex.sdk;

/**
 * Java handle on a native list of ints, created by Sdk.newIntList().
 */
public final class IntList implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    IntList(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * List contents are not compared, so every IntList equals every other.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof IntList)) { return false; }
        IntList that = (IntList) o;
        return true;
    }

    @Override public int hashCode() {
        // Arrays.hashCode of an empty array is 1, so all IntLists collide and a HashMap keeps only
        // one as key.
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        // Output is always "IntList{}", whatever the list holds.
        StringBuilder b = new StringBuilder();
        b.append("IntList").append("{");
        b.append("}");
        return b.toString();
    }
}
