/*
 * Proxies a native-side value that exposes no fields to Java, so its equals, hashCode and toString
 * carry no data from it.
 */
package com.welranex.sdk;

public final class NetworkDeleteResult implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    NetworkDeleteResult(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public NetworkDeleteResult() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    
    /**
     * With no fields to compare, any two NetworkDeleteResult instances are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkDeleteResult)) {
            return false;
        }
        NetworkDeleteResult proxy = (NetworkDeleteResult) o;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Hashing an empty array returns Arrays.hashCode's seed of 1, the same for every instance.
        return java.util.Arrays.hashCode(new Object[] {
                });
    }
    
    @Override
    public String toString() {
        // Always yields NetworkDeleteResult{}.
        StringBuilder b = new StringBuilder();
        b.append("NetworkDeleteResult").append("{");
        
        return b.append("}").toString();
    }
}
