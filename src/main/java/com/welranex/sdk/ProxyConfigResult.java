package com.welranex.sdk;

/**
 * Java handle on the proxy configuration returned with a network client auth.
 */
public final class ProxyConfigResult implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    ProxyConfigResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * With no fields exposed to Java, any two instances are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ProxyConfigResult)) { return false; }
        ProxyConfigResult that = (ProxyConfigResult) o;
        return true;
    }

    @Override public int hashCode() {
        // Hash is the empty-array value 1 for every instance, consistent with equals.
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        // Always "ProxyConfigResult{}"; the config content is not shown here.
        StringBuilder b = new StringBuilder();
        b.append("ProxyConfigResult").append("{");
        b.append("}");
        return b.toString();
    }
}
