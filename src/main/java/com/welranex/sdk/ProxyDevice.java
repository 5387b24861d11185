package com.welranex.sdk;

/**
 * Java handle on a native proxy device, from Sdk.newProxyDeviceWithDefaults.
 */
public final class ProxyDevice implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Refnum from Go; trackGoRef releases the device object once this handle is collected.
     */
    ProxyDevice(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
}
