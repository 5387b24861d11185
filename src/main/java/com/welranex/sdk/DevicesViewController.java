/*
 * Java proxy for a native controller that follows the ViewController lifecycle of start, stop and
 * close. Callers can register a NetworkClientsListener, which returns a Sub, and read the
 * controller's client Id. All behaviour is native, and every instance compares equal.
 */
package com.welranex.sdk;

import go.Seq;

public final class DevicesViewController implements Seq.Proxy, Sub, com.welranex.sdk.ViewController {
    static { Sdk.touch(); }

    /**
     * Native object handle, registered with Seq.trackGoRef.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    DevicesViewController(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a new native controller through __New.
     */
    public DevicesViewController() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    
    /**
     * Start and stop come from ViewController, and close satisfies both ViewController and Sub.
     */
    @Override public native void start();
            
    @Override public native void stop();
            
    @Override public native void close();
            
    /**
     * Registers the listener with the native controller and returns a Sub handle for that
     * registration.
     */
    public native Sub addNetworkClientsListener(com.welranex.sdk.NetworkClientsListener listener);
            
    /**
     * Returns the controller's client Id as an Id proxy.
     */
    public native com.welranex.sdk.Id clientId();
            
    
    /**
     * No fields are compared, so any two controllers are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DevicesViewController)) {
            return false;
        }
        DevicesViewController that = (DevicesViewController)o;
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DevicesViewController").append("{");
        return b.append("}").toString();
    }
    
}
