package com.welranex.sdk;

/**
 * Performance settings of a device, held on the Go side. Each accessor is a native call.
 */
public final class PerformanceProfile implements go.Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Allocates a new profile through __New, then registers it the same way.
     */
    public PerformanceProfile() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }

    private static native int __New();

    PerformanceProfile(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * Sdk.WindowTypeQuality or Sdk.WindowTypeSpeed.
     */
    public final native String getWindowType();
    /**
     * Accepts any string; nothing on the Java side limits it to the two Sdk constants.
     */
    public final native void setWindowType(String v);

    public final native boolean getAllowDirect();
    public final native void setAllowDirect(boolean v);

    public final native WindowSizeSettings getWindowSize();
    public final native void setWindowSize(WindowSizeSettings v);

    /**
     * Fields are compared in the order WindowType, AllowDirect, WindowSize; null matches only
     * null, and WindowSize defers to WindowSizeSettings.equals.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PerformanceProfile)) { return false; }
        PerformanceProfile that = (PerformanceProfile) o;
        // Each getter here is a native call, so one equals crosses into Go six times.
        Object thisWindowType = this.getWindowType();
        Object thatWindowType = that.getWindowType();
        if (thisWindowType == null) { if (thatWindowType != null) { return false; } }
        else if (!thisWindowType.equals(thatWindowType)) { return false; }
        // Primitive compare; a mismatch returns before WindowSize is fetched.
        if (this.getAllowDirect() != that.getAllowDirect()) { return false; }
        Object thisWindowSize = this.getWindowSize();
        Object thatWindowSize = that.getWindowSize();
        if (thisWindowSize == null) { if (thatWindowSize != null) { return false; } }
        else if (!thisWindowSize.equals(thatWindowSize)) { return false; }
        return true;
    }

    @Override public int hashCode() {
        // getAllowDirect is boxed to Boolean; hashes agree with equals only while
        // WindowSizeSettings keeps its own pair consistent.
        return java.util.Arrays.hashCode(new Object[] {getWindowType(), getAllowDirect(), getWindowSize()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PerformanceProfile").append("{");
        b.append("WindowType:").append(getWindowType()).append(",");
        b.append("AllowDirect:").append(getAllowDirect()).append(",");
        // The last field also gets a comma, giving output ending in ",WindowSize:null,}".
        b.append("WindowSize:").append(getWindowSize()).append(",");
        b.append("}");
        return b.toString();
    }
}
