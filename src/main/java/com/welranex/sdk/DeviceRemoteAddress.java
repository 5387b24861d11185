/*
 * Holds a Go-side address record whose only field exposed here is a port, read and written through
 * native accessors.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeviceRemoteAddress implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DeviceRemoteAddress(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * The public form asks __New for a fresh Go record and then tracks it; the package-private
     * form adopts an existing handle instead.
     */
    public             DeviceRemoteAddress() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native long getPort();
    public final native void setPort(long v);
    
    public native String hostPort();
    
    @Override
    public final int hashCode() {
        // Equality and hashing depend only on the port, fetched anew from native code on each
        // call, so two addresses both reporting port 443 compare equal.
        return Arrays.hashCode(new Object[]{getPort()});
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteAddress)) {
            return false;
        }
        final DeviceRemoteAddress that = (DeviceRemoteAddress)o;
        return this.getPort() == that.getPort();
    }
    
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteAddress").append("{");
        // For port 443 this yields DeviceRemoteAddress{Port:443,}, trailing comma included.
        b.append("Port:").append(getPort()).append(",");
        return b.append("}").toString();
    }
}
