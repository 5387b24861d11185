package com.welranex.sdk;

/**
 * Go-backed controller for providing. A ViewControllerManager opens it, and it is passed back
 * to closeViewController.
 */
public final class ProvideViewController implements go.Seq.Proxy, Sub, ViewController {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    ProvideViewController(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    @Override public native void start();

    @Override public native void stop();

    /**
     * A single native close satisfies both Sub and ViewController; start and stop also run in Go.
     */
    @Override public native void close();
}
