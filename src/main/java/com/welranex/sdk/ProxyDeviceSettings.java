/*
 * Wraps a settings object that lives in Go memory behind an int refnum, so every read or write of
 * a URL is a native call across the go.Seq bridge and Java holds no copy of the values. equals,
 * hashCode and toString are all built from the two URL getters, so each of them calls into native
 * code every time it runs.
 */
package com.welranex.sdk;

import go.Seq;

public final class ProxyDeviceSettings implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Handle to the Go-side object; it is final, so one Java proxy always points at the same Go
     * value.
     */
    private final int refnum;

    /**
     * Raises the Go-side reference count for this refnum before handing the number out, so Go
     * keeps the object alive while the number is used elsewhere.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts a Go object that already exists and registers this proxy with Seq so the reference is
     * tracked.
     */
    ProxyDeviceSettings(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public ProxyDeviceSettings() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getApiUrl();

    public final native void setApiUrl(String v);

    public final native String getPlatformUrl();

    public final native void setPlatformUrl(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ProxyDeviceSettings)) {
            return false;
        }
        ProxyDeviceSettings that = (ProxyDeviceSettings)o;
        String thisApiUrl = this.getApiUrl();
        String thatApiUrl = that.getApiUrl();
        if (thisApiUrl == null) {
            if (thatApiUrl != null) {
                return false;
            }
        } else if (!thisApiUrl.equals(thatApiUrl)) {
            return false;
        }
        String thisPlatformUrl = this.getPlatformUrl();
        String thatPlatformUrl = that.getPlatformUrl();
        if (thisPlatformUrl == null) {
            if (thatPlatformUrl != null) {
                return false;
            }
        } else if (!thisPlatformUrl.equals(thatPlatformUrl)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getApiUrl(), getPlatformUrl()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // The output keeps a comma before the closing brace, e.g.
        // "ProxyDeviceSettings{ApiUrl:a,PlatformUrl:b,}", and a null URL prints as "null".
        b.append("ProxyDeviceSettings").append("{");
        b.append("ApiUrl:").append(getApiUrl()).append(",");
        b.append("PlatformUrl:").append(getPlatformUrl()).append(",");
        return b.append("}").toString();
    }
}
