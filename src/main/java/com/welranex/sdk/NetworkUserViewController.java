package com.welranex.sdk;

/**
 * Go-backed controller for the network user. A ViewControllerManager opens it, and it is
 * passed back to closeViewController.
 */
public final class NetworkUserViewController implements go.Seq.Proxy, Sub, ViewController {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    NetworkUserViewController(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * start and stop are native calls into the Go controller.
     */
    @Override public native void start();

    @Override public native void stop();

    /**
     * One native close serves both Sub.close and ViewController.close, since the signatures match.
     */
    @Override public native void close();
}
