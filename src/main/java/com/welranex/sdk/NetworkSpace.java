/*
 * Proxies a native-side object whose properties are read-only from Java: there are getters but no
 * setters, and everything, including URL building and JSON export, runs in native code. Java holds
 * only the reference number, so equals and hashCode see no state.
 */
package com.welranex.sdk;

public final class NetworkSpace implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing reference number, whereas the public constructor asks __New for a fresh
     * native value.
     */
    NetworkSpace(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public NetworkSpace() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public native String getApiUrl();
    
    public native AsyncLocalState getAsyncLocalState();
    
    public native boolean getBundled();
    
    public native String getEnvName();
    
    public native String getEnvSecret();
    
    public native String getHostName();
    
    public native NetworkSpaceKey getKey();
    
    public native String getLinkHostName();
    
    public native String getMigrationHostName();
    
    public native boolean getNetExposeServerHostNames();
    
    public native boolean getNetExposeServerIps();
    
    public native NetExtender getNetExtender();
    
    public native NetExtenderAutoConfigure getNetExtenderAutoConfigure();
    
    public native String getPlatformUrl();
    
    public native boolean getSsoGoogle();
    
    public native String getStore();
    
    public native String getWallet();
    
    
    public native String connectLinkUrl(String code);
    
    public native Api getApi();
    
    /**
     * Both URL builders are native, and their string arguments are passed through to native code
     * unchanged.
     */
    public native String serviceUrl(String version, String subpath);
    
    /**
     * Declares Exception, so callers must handle a failed conversion; none of the getters declare
     * checked exceptions.
     */
    public native String toJson() throws Exception;
    
    
    /**
     * Any two NetworkSpace proxies are equal, even ones standing for different native values, and
     * hashCode always returns 1.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkSpace)) {
            return false;
        }
        NetworkSpace proxy = (NetworkSpace) o;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
                });
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkSpace").append("{");
        
        return b.append("}").toString();
    }
}
