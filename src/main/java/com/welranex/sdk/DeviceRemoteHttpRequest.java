/*
 * Holds three values in a Go-side record: a request URL string, a body as a byte array and a JWT
 * string. Each is read and written through native accessors, so every get or set crosses the
 * bridge.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeviceRemoteHttpRequest implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DeviceRemoteHttpRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * The public constructor creates a new Go record and registers the proxy; the package-private
     * one adopts an existing handle.
     */
    public             DeviceRemoteHttpRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getRequestUrl();
    public final native void setRequestUrl(String v);
    
    /**
     * The body crosses the bridge as a Java byte array, so each call to the getter goes back to
     * native code for the bytes.
     */
    public final native byte[] getRequestBodyBytes();
    public final native void setRequestBodyBytes(byte[] v);
    
    public final native String getByJwt();
    public final native void setByJwt(String v);
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getRequestUrl(), getRequestBodyBytes(), getByJwt()});
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteHttpRequest)) {
            return false;
        }
        final DeviceRemoteHttpRequest that = (DeviceRemoteHttpRequest)o;
        // The URL and JWT strings compare by value, with null matching only null, and the && chain
        // stops at the first field that differs.
        return (this.getRequestUrl() == null ? that.getRequestUrl() == null : this.getRequestUrl().equals(that.getRequestUrl())) && (this.getRequestBodyBytes() == null ? that.getRequestBodyBytes() == null : this.getRequestBodyBytes().equals(that.getRequestBodyBytes())) && (this.getByJwt() == null ? that.getByJwt() == null : this.getByJwt().equals(that.getByJwt()));
    }
    
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteHttpRequest").append("{");
        b.append("RequestUrl:").append(getRequestUrl()).append(",");
        b.append("RequestBodyBytes:").append(getRequestBodyBytes()).append(",");
        b.append("ByJwt:").append(getByJwt()).append(",");
        return b.append("}").toString();
    }
}
