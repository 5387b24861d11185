/*
 * Proxies a native object built from an Api and driven entirely through native calls: start, stop,
 * close, and a network-name check that takes a NetworkCheckCallback. It has no readable fields, so
 * every instance compares equal and hashes to 1.
 */
package com.welranex.sdk;

public final class NetworkNameValidationViewController implements go.Seq.Proxy, Sub, ViewController {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Passes the Api to native code, which returns the reference number of the new controller;
     * this object is then registered under that number with go.Seq.
     */
    public NetworkNameValidationViewController(Api api) { this.refnum = __NewNetworkNameValidationViewController(api); go.Seq.trackGoRef(refnum, this); }
    
    /**
     * Package-private; wraps an already issued reference number instead of creating a new
     * controller.
     */
    NetworkNameValidationViewController(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    private static native int __NewNetworkNameValidationViewController(Api api);
    
    public native void close();
    
    public native void networkCheck(String networkName, NetworkCheckCallback callback);
    
    public native void start();
    
    public native void stop();
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkNameValidationViewController)) {
            return false;
        }
        NetworkNameValidationViewController proxy = (NetworkNameValidationViewController) o;
        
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
        b.append("NetworkNameValidationViewController").append("{");
        
        return b.append("}").toString();
    }
}
