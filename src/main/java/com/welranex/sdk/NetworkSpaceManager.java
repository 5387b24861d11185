/*
 * Proxies a native manager of NetworkSpace objects, created either with a storage path or with
 * none, that tracks an active space and a collection of spaces. Change listeners are registered
 * natively, each registration returns a Sub, and the manager itself is a Sub with close. Lookups
 * and updates are keyed by NetworkSpaceKey, and updates take a NetworkSpaceUpdate callback.
 */
package com.welranex.sdk;

public final class NetworkSpaceManager implements go.Seq.Proxy, Sub {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Passes storagePath to the native constructor; the no-argument constructor uses a separate
     * native entry point that takes no path.
     */
    public NetworkSpaceManager(String storagePath) { this.refnum = __NewNetworkSpaceManager(storagePath); go.Seq.trackGoRef(refnum, this); }
    
    public NetworkSpaceManager() { this.refnum = __NewNetworkSpaceManagerNoStorage(); go.Seq.trackGoRef(refnum, this); }
    
    NetworkSpaceManager(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    private static native int __NewNetworkSpaceManager(String storagePath);
    
    private static native int __NewNetworkSpaceManagerNoStorage();
    
    /**
     * Each add call returns its own Sub for that registration, separate from the manager.
     */
    public native Sub addActiveNetworkSpaceChangeListener(ActiveNetworkSpaceChangeListener listener);
    
    public native Sub addNetworkSpacesChangeListener(NetworkSpacesChangeListener listener);
    
    public native void close();
    
    public native NetworkSpace getActiveNetworkSpace();
    
    public native NetworkSpace getNetworkSpace(NetworkSpaceKey key);
    
    public native NetworkSpaceList getNetworkSpaces();
    
    /**
     * The only manager method that declares Exception, so a failed JSON import reaches the caller
     * as a checked exception.
     */
    public native NetworkSpace importNetworkSpaceFromJson(String json) throws Exception;
    
    public native boolean removeNetworkSpace(NetworkSpace networkSpace);
    
    public native void setActiveNetworkSpace(NetworkSpace networkSpace);
    
    public native NetworkSpace updateNetworkSpace(NetworkSpaceKey key, NetworkSpaceUpdate update);
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkSpaceManager)) {
            return false;
        }
        NetworkSpaceManager proxy = (NetworkSpaceManager) o;
        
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
        b.append("NetworkSpaceManager").append("{");
        
        return b.append("}").toString();
    }
}
