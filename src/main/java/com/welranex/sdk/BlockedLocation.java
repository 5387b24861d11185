/*
 * Java handle for a native location record: a LocationId of type Id plus the strings LocationName,
 * LocationType and CountryCode, all kept natively behind refnum and used as the element type of
 * BlockedLocationsList. equals compares the four fields in that order with null-aware checks and
 * leaves the LocationId comparison to Id's own equals. hashCode hashes the same four values and
 * toString prints them, each reading the native getters afresh.
 */
package com.welranex.sdk;

public final class BlockedLocation implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, BlockedLocation.this);
        return refnum;
    }
    
    BlockedLocation(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();

    public BlockedLocation() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    
    
    public final native Id getLocationId();
    
    public final native void setLocationId(Id v);
    
    public final native String getLocationName();
    
    public final native void setLocationName(String v);
    
    public final native String getLocationType();
    
    public final native void setLocationType(String v);
    
    public final native String getCountryCode();
    
    public final native void setCountryCode(String v);
    
    /**
     * Stops at the first differing field, so a mismatched LocationId skips the three string reads.
     * The strings are compared case-sensitively with String.equals.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BlockedLocation)) {
            return false;
        }
        BlockedLocation proxy = (BlockedLocation)o;
        Id l = getLocationId();
        Id pl = proxy.getLocationId();
        if (l == null) { if (pl != null) { return false; } } else if (!l.equals(pl)) { return false; }
        String l2 = getLocationName();
        String pl2 = proxy.getLocationName();
        if (l2 == null) { if (pl2 != null) { return false; } } else if (!l2.equals(pl2)) { return false; }
        String l3 = getLocationType();
        String pl3 = proxy.getLocationType();
        if (l3 == null) { if (pl3 != null) { return false; } } else if (!l3.equals(pl3)) { return false; }
        String c = getCountryCode();
        String pc = proxy.getCountryCode();
        if (c == null) { if (pc != null) { return false; } } else if (!c.equals(pc)) { return false; }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getLocationId(), getLocationName(), getLocationType(), getCountryCode()});
    }
    
    /**
     * Renders LocationId through its toString, and any getter that returns null prints as null,
     * for example LocationName:null,.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BlockedLocation").append("{");
        b.append("LocationId:").append(getLocationId()).append(",");
        b.append("LocationName:").append(getLocationName()).append(",");
        b.append("LocationType:").append(getLocationType()).append(",");
        b.append("CountryCode:").append(getCountryCode()).append(",");
        return b.append("}").toString();
    }
    
}
