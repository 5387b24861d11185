package com.welranex.sdk;

/**
 * Java handle on a native list of provider specs, created by Sdk.newProviderSpecList().
 */
public final class ProviderSpecList implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    ProviderSpecList(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * List contents are not compared, so every ProviderSpecList equals every other.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ProviderSpecList)) { return false; }
        ProviderSpecList that = (ProviderSpecList) o;
        return true;
    }

    @Override public int hashCode() {
        // Hash is always 1 (empty array), matching equals that accepts any ProviderSpecList.
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        // Prints "ProviderSpecList{}" regardless of contents, so logs show no specs.
        StringBuilder b = new StringBuilder();
        b.append("ProviderSpecList").append("{");
        b.append("}");
        return b.toString();
    }
}
