package com.welranex.sdk;

/**
 * Java handle on a native list of Id, created by Sdk.newIdList().
 */
public final class IdList implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    IdList(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * List contents are not compared, so every IdList equals every other.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof IdList)) { return false; }
        IdList that = (IdList) o;
        return true;
    }

    @Override public int hashCode() {
        // An empty array hashes to 1, so every IdList shares hash 1 and a HashSet keeps at most
        // one.
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        // Always yields "IdList{}"; no elements are printed.
        StringBuilder b = new StringBuilder();
        b.append("IdList").append("{");
        b.append("}");
        return b.toString();
    }
}
