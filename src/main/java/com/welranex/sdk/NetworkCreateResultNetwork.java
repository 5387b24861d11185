/*
 * Proxies a native-side record of two strings, a by-JWT value and a network name, with each access
 * going through a native call keyed by the reference number. equals compares both strings
 * null-safely, and hashCode and toString use the same two in the same order.
 */
package com.welranex.sdk;

public final class NetworkCreateResultNetwork implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    /**
     * Increments the go.Seq reference count for this number and returns it.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    NetworkCreateResultNetwork(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public NetworkCreateResultNetwork() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getByJwt();
    public final native void setByJwt(String v);
    
    public final native String getNetworkName();
    public final native void setNetworkName(String v);
    
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkCreateResultNetwork)) {
            return false;
        }
        NetworkCreateResultNetwork proxy = (NetworkCreateResultNetwork) o;
        
        // Compared first, so a differing ByJwt returns false without reading NetworkName natively.
        String ByJwt = getByJwt();
        String ByJwtProxy = proxy.getByJwt();
        if (ByJwt == null ? ByJwtProxy != null : !ByJwt.equals(ByJwtProxy)) {
            return false;
        }
        
        String NetworkName = getNetworkName();
        String NetworkNameProxy = proxy.getNetworkName();
        if (NetworkName == null ? NetworkNameProxy != null : !NetworkName.equals(NetworkNameProxy)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // A two-element Arrays.hashCode gives 31 * (31 + hash of ByJwt) + hash of NetworkName,
        // with null counting as 0.
        return java.util.Arrays.hashCode(new Object[] {
            getByJwt(),getNetworkName()        });
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkCreateResultNetwork").append("{");
        
        b.append("ByJwt:").append(getByJwt()).append(",");
        b.append("NetworkName:").append(getNetworkName()).append(",");
        return b.append("}").toString();
    }
}
