package com.welranex.sdk;

/**
 * Java handle on a native proxy configuration, from Sdk.defaultProxyConfig().
 */
public final class ProxyConfig implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    ProxyConfig(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * With no fields exposed to Java, any two instances are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ProxyConfig)) { return false; }
        ProxyConfig that = (ProxyConfig) o;
        return true;
    }

    @Override public int hashCode() {
        // Every ProxyConfig hashes to 1, so as map keys all instances collide into one slot.
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        // Prints "ProxyConfig{}" since no fields are exposed.
        StringBuilder b = new StringBuilder();
        b.append("ProxyConfig").append("{");
        b.append("}");
        return b.toString();
    }
}
