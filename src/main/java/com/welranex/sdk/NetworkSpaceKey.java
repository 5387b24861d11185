/*
 * Proxies a native-side key made of a host name and an environment name, each read and written
 * through native calls. The public constructor passes both strings to native code to create the
 * value, and equals and hashCode compare host then environment null-safely.
 */
package com.welranex.sdk;

public final class NetworkSpaceKey implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Argument order is hostName then envName, the same order __NewNetworkSpaceKey receives them,
     * so swapping them builds a different key.
     */
    public NetworkSpaceKey(String hostName, String envName) { this.refnum = __NewNetworkSpaceKey(hostName, envName); go.Seq.trackGoRef(refnum, this); }
    
    NetworkSpaceKey(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    private static native int __NewNetworkSpaceKey(String hostName, String envName);
    
    
    public final native String getEnvName();
    public final native void setEnvName(String v);
    
    public final native String getHostName();
    public final native void setHostName(String v);
    
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkSpaceKey)) {
            return false;
        }
        NetworkSpaceKey proxy = (NetworkSpaceKey) o;
        
        // Host names are compared first, and the environment name is read only when the host names
        // match.
        String HostName = getHostName();
        String HostNameProxy = proxy.getHostName();
        if (HostName == null ? HostNameProxy != null : !HostName.equals(HostNameProxy)) {
            return false;
        }
        
        String EnvName = getEnvName();
        String EnvNameProxy = proxy.getEnvName();
        if (EnvName == null ? EnvNameProxy != null : !EnvName.equals(EnvNameProxy)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // With host h and env e the hash is 31 * (31 + hash(h)) + hash(e), with nulls counting as
        // 0, so equal keys always hash alike.
        return java.util.Arrays.hashCode(new Object[] {
            getHostName(),getEnvName()        });
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkSpaceKey").append("{");
        
        b.append("HostName:").append(getHostName()).append(",");
        b.append("EnvName:").append(getEnvName()).append(",");
        return b.append("}").toString();
    }
}
