/*
 * Java proxy for a Go value holding a search query string, a float max-distance fraction and a
 * boolean flag that enables it. The values live only on the Go side behind refnum and are read and
 * written by native getters and setters. equals, hashCode and toString are derived from those
 * getters.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class FindLocationsArgs implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    FindLocationsArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a fresh Go value via __New; the int constructor above instead wraps a refnum
     * received from Go.
     */
    public FindLocationsArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getQuery();
    public final native void setQuery(String v);

    public final native float getMaxDistanceFraction();
    public final native void setMaxDistanceFraction(float v);

    public final native boolean getEnableMaxDistanceFraction();
    public final native void setEnableMaxDistanceFraction(boolean v);

    /**
     * The query is compared null-safely with String.equals, then the float and boolean with !=;
     * refnum plays no part.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FindLocationsArgs)) {
            return false;
        }
        FindLocationsArgs that = (FindLocationsArgs)o;
        java.lang.String thisQuery = this.getQuery();
        java.lang.String thatQuery = that.getQuery();
        if (thisQuery == null) {
            if (thatQuery != null) {
                return false;
            }
        } else if (!thisQuery.equals(thatQuery)) {
            return false;
        }
        if (this.getMaxDistanceFraction() != that.getMaxDistanceFraction()) {
            return false;
        }
        if (this.getEnableMaxDistanceFraction() != that.getEnableMaxDistanceFraction()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // The float and boolean are boxed to Float and Boolean before Arrays.hashCode combines
        // them with the query.
        return Arrays.hashCode(new Object[]{getQuery(), getMaxDistanceFraction(), getEnableMaxDistanceFraction()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FindLocationsArgs").append("{");
        // E.g. query cafe, fraction 0.5 and flag true print as
        // FindLocationsArgs{Query:cafe,MaxDistanceFraction:0.5,EnableMaxDistanceFraction:true,}; a
        // null query prints as null.
        b.append("Query:").append(getQuery()).append(",");
        b.append("MaxDistanceFraction:").append(getMaxDistanceFraction()).append(",");
        b.append("EnableMaxDistanceFraction:").append(getEnableMaxDistanceFraction()).append(",");
        return b.append("}").toString();
    }
}
