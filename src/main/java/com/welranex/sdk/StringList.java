package com.welranex.sdk;

/**
 * Java handle on a native list of strings, created by Sdk.newStringList().
 */
public final class StringList implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    StringList(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * List contents are not compared, so every StringList equals every other.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof StringList)) { return false; }
        StringList that = (StringList) o;
        return true;
    }

    @Override public int hashCode() {
        // Arrays.hashCode(new Object[0]) is 1, so all StringLists share one hash.
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        // Output is fixed at "StringList{}"; no strings are printed.
        StringBuilder b = new StringBuilder();
        b.append("StringList").append("{");
        b.append("}");
        return b.toString();
    }
}
