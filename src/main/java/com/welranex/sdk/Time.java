/*
 * Go-backed time value, created from Unix milliseconds through a native factory or wrapped from an
 * existing refnum. Formatting, comparison and JSON conversion are all done in native code.
 */
package com.welranex.sdk;

public final class Time implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Unlike the other proxies, the public constructor takes milliseconds and passes them to the
     * native factory to get the new object's number.
     */
    public Time(long msec) { this.refnum = __NewTimeUnixMilli(msec); go.Seq.trackGoRef(refnum, this); }

    Time(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    private static native int __NewTimeUnixMilli(long msec);

    public native void unmarshalJSON(byte[] p0) throws Exception;

    public final native String getTimeStr();
    public final native void setTimeStr(String v);

    public native String format(String p0);

    public native int millisUntil();

    public native long unixMilli();

    public native long cmp(Time p0);

    public native String string();

    public native byte[] marshalJSON() throws Exception;

    /**
     * Equality looks only at the TimeStr field.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Time)) { return false; }
        Time that = (Time) o;
        Object thisTimeStr = this.getTimeStr();
        Object thatTimeStr = that.getTimeStr();
        if (thisTimeStr == null) { if (thatTimeStr != null) { return false; } }
        else if (!thisTimeStr.equals(thatTimeStr)) { return false; }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getTimeStr()});
    }

    /**
     * Delegates to the native string(), so each call crosses the bridge.
     */
    @Override public String toString() {
        return string();
    }
}
