package com.welranex.sdk;

/**
 * Java handle on a native io loop over a tun fd, from Sdk.newIoLoop.
 */
public final class IoLoop implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Created from the Go side; trackGoRef drops the Go reference when this handle is collected.
     */
    IoLoop(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
}
