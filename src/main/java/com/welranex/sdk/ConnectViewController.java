/*
 * Controls a connection from Java through a Go object. It exposes status, connected state, the
 * selected location and the grid, and accepts listeners for each. It also takes connect,
 * best-available and disconnect requests, and start, stop and close calls. As a
 * ConnectLocationChangeListener, it can be handed to any code that reports location changes.
 */
package com.welranex.sdk;

public final class ConnectViewController implements go.Seq.Proxy, ConnectLocationChangeListener, Sub, ViewController {
    static { Sdk.touch(); }
    
    /**
     * Names the Go controller; every native call here acts on it.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a controller that already exists in Go.
     */
    ConnectViewController(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public ConnectViewController() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public native String getConnectionStatus();
    
    
    public native boolean getConnected();
    
    
    public native ConnectLocation getSelectedLocation();
    
    
    public native ConnectGrid getGrid();
    
    
    /**
     * Hands the listener to Go and returns a Sub tied to that listener.
     */
    public native Sub addConnectionStatusListener(ConnectionStatusListener listener);
    
    
    public native Sub addSelectedLocationListener(SelectedLocationListener listener);
    
    
    public native Sub addGridListener(GridListener listener);
    
    
    /**
     * The ConnectLocationChangeListener callback, answered natively, so a location change reported
     * here reaches the Go controller.
     */
    public native void connectLocationChanged(ConnectLocation location);
    
    
    public native void connectBestAvailable();
    
    
    /**
     * Takes a specific location; connectBestAvailable above takes none.
     */
    public native void connect(ConnectLocation location);
    
    
    public native void disconnect();
    
    
    public native void close();
    
    
    public native void start();
    
    
    public native void stop();
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ConnectViewController)) {
            return false;
        }
        ConnectViewController that = (ConnectViewController)o;
        
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ConnectViewController").append("{");
        
        b.append("}");
        return b.toString();
    }
}
