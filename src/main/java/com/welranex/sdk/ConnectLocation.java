/*
 * Mirrors a Go-side location: its ConnectLocationId, a name, a provider count, a match distance
 * and flags, plus city, region and country names with a matching location Id for each level.
 * Accessors, the kind tests and the toRegion and toCountry conversions are native calls keyed by
 * refnum. The Java equals(Object) and hashCode fold fifteen getters, while a separate native
 * equals(ConnectLocation) answers on the Go side. Which of the two runs depends on the static type
 * of the argument.
 */
package com.welranex.sdk;

public final class ConnectLocation implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Binds this proxy to one Go object for its whole life.
     */
    private final int refnum;
    
    /**
     * Adds a Go-side reference and returns the number, so the location stays alive while the
     * number is passed into Go.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a location Go already holds, for example one returned by toRegion, a list get or a
     * listener callback.
     */
    ConnectLocation(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go location through __New; its fields hold whatever values Go starts them
     * with.
     */
    public ConnectLocation() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    /**
     * Answered by Go, not by reading a Java field, so the result follows the current Go state.
     */
    public native boolean isDevice();
    
    
    public native boolean isGroup();
    
    
    /**
     * An overload, not an override: Java picks it at compile time when the argument's static type
     * is ConnectLocation. With a variable declared ConnectLocation, a.equals(b) runs this native
     * test. When b is declared Object, as inside collections such as HashMap or List.contains, the
     * Java equals(Object) below runs instead, and the two need not agree.
     */
    public native boolean equals(ConnectLocation b);
    
    
    /**
     * The composite id, itself a proxy; equals(Object) compares it through ConnectLocationId's own
     * equals.
     */
    public final native ConnectLocationId getConnectLocationId();
    public final native void setConnectLocationId(ConnectLocationId v);
    
    
    public final native String getName();
    public final native void setName(String v);
    
    
    public final native int getProviderCount();
    public final native void setProviderCount(int v);
    
    
    public final native boolean getPromoted();
    public final native void setPromoted(boolean v);
    
    
    /**
     * An int compared with != in equals, so a location whose distance is updated stops equalling
     * an earlier copy.
     */
    public final native int getMatchDistance();
    public final native void setMatchDistance(int v);
    
    
    public final native String getLocationType();
    public final native void setLocationType(String v);
    
    
    /**
     * City, region and country names are kept apart from the Id fields below, and equals checks
     * names and Ids separately; two locations with the same Ids but different spelling are not
     * equal.
     */
    public final native String getCity();
    public final native void setCity(String v);
    
    
    public final native String getRegion();
    public final native void setRegion(String v);
    
    
    public final native String getCountry();
    public final native void setCountry(String v);
    
    
    public final native String getCountryCode();
    public final native void setCountryCode(String v);
    
    
    /**
     * The Id for each level is checked by Id.equals, with null matching only null.
     */
    public final native Id getCityLocationId();
    public final native void setCityLocationId(Id v);
    
    
    public final native Id getRegionLocationId();
    public final native void setRegionLocationId(Id v);
    
    
    public final native Id getCountryLocationId();
    public final native void setCountryLocationId(Id v);
    
    
    public final native boolean getStable();
    public final native void setStable(boolean v);
    
    
    public final native boolean getStrongPrivacy();
    public final native void setStrongPrivacy(boolean v);
    
    
    /**
     * Asks Go for a ConnectLocation at region level built from this one; the result is a separate
     * proxy with its own refnum.
     */
    public native ConnectLocation toRegion();
    
    
    /**
     * Same as toRegion but one level up, at country level.
     */
    public native ConnectLocation toCountry();
    
    /**
     * Walks all fifteen fields in declaration order and returns false at the first mismatch, so a
     * change in an early field stops the comparison before later getters are called. Object fields
     * treat null as equal only to null; the int and boolean fields compare by value.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ConnectLocation)) {
            return false;
        }
        ConnectLocation that = (ConnectLocation)o;
        
        java.lang.Object thisconnectLocationId = this.getConnectLocationId();
        java.lang.Object thatconnectLocationId = that.getConnectLocationId();
        if (thisconnectLocationId == null) {
            if (thatconnectLocationId != null) {
                return false;
            }
        } else if (!thisconnectLocationId.equals(thatconnectLocationId)) {
            return false;
        }
        
        java.lang.Object thisname = this.getName();
        java.lang.Object thatname = that.getName();
        if (thisname == null) {
            if (thatname != null) {
                return false;
            }
        } else if (!thisname.equals(thatname)) {
            return false;
        }
        
        int thisproviderCount = this.getProviderCount();
        int thatproviderCount = that.getProviderCount();
        if (thisproviderCount != thatproviderCount) {
            return false;
        }
        
        boolean thispromoted = this.getPromoted();
        boolean thatpromoted = that.getPromoted();
        if (thispromoted != thatpromoted) {
            return false;
        }
        
        int thismatchDistance = this.getMatchDistance();
        int thatmatchDistance = that.getMatchDistance();
        if (thismatchDistance != thatmatchDistance) {
            return false;
        }
        
        java.lang.Object thislocationType = this.getLocationType();
        java.lang.Object thatlocationType = that.getLocationType();
        if (thislocationType == null) {
            if (thatlocationType != null) {
                return false;
            }
        } else if (!thislocationType.equals(thatlocationType)) {
            return false;
        }
        
        java.lang.Object thiscity = this.getCity();
        java.lang.Object thatcity = that.getCity();
        if (thiscity == null) {
            if (thatcity != null) {
                return false;
            }
        } else if (!thiscity.equals(thatcity)) {
            return false;
        }
        
        java.lang.Object thisregion = this.getRegion();
        java.lang.Object thatregion = that.getRegion();
        if (thisregion == null) {
            if (thatregion != null) {
                return false;
            }
        } else if (!thisregion.equals(thatregion)) {
            return false;
        }
        
        java.lang.Object thiscountry = this.getCountry();
        java.lang.Object thatcountry = that.getCountry();
        if (thiscountry == null) {
            if (thatcountry != null) {
                return false;
            }
        } else if (!thiscountry.equals(thatcountry)) {
            return false;
        }
        
        java.lang.Object thiscountryCode = this.getCountryCode();
        java.lang.Object thatcountryCode = that.getCountryCode();
        if (thiscountryCode == null) {
            if (thatcountryCode != null) {
                return false;
            }
        } else if (!thiscountryCode.equals(thatcountryCode)) {
            return false;
        }
        
        java.lang.Object thiscityLocationId = this.getCityLocationId();
        java.lang.Object thatcityLocationId = that.getCityLocationId();
        if (thiscityLocationId == null) {
            if (thatcityLocationId != null) {
                return false;
            }
        } else if (!thiscityLocationId.equals(thatcityLocationId)) {
            return false;
        }
        
        java.lang.Object thisregionLocationId = this.getRegionLocationId();
        java.lang.Object thatregionLocationId = that.getRegionLocationId();
        if (thisregionLocationId == null) {
            if (thatregionLocationId != null) {
                return false;
            }
        } else if (!thisregionLocationId.equals(thatregionLocationId)) {
            return false;
        }
        
        java.lang.Object thiscountryLocationId = this.getCountryLocationId();
        java.lang.Object thatcountryLocationId = that.getCountryLocationId();
        if (thiscountryLocationId == null) {
            if (thatcountryLocationId != null) {
                return false;
            }
        } else if (!thiscountryLocationId.equals(thatcountryLocationId)) {
            return false;
        }
        
        boolean thisstable = this.getStable();
        boolean thatstable = that.getStable();
        if (thisstable != thatstable) {
            return false;
        }
        
        boolean thisstrongPrivacy = this.getStrongPrivacy();
        boolean thatstrongPrivacy = that.getStrongPrivacy();
        if (thisstrongPrivacy != thatstrongPrivacy) {
            return false;
        }

        return true;
    }

    /**
     * Folds the same fifteen getters as equals with 31 * h + hash(field), starting at 1. A null
     * field adds 0, and a boolean adds 1231 for true or 1237 for false. Every getter is a native
     * call, so the fields are read from Go each time.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getConnectLocationId(), getName(), getProviderCount(), getPromoted(), getMatchDistance(), getLocationType(), getCity(), getRegion(), getCountry(), getCountryCode(), getCityLocationId(), getRegionLocationId(), getCountryLocationId(), getStable(), getStrongPrivacy()});
    }

    /**
     * Lists the fields in the same order as equals, so two printed locations line up field by
     * field.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ConnectLocation").append("{");
        b.append("ConnectLocationId:").append(getConnectLocationId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("ProviderCount:").append(getProviderCount()).append(",");
        b.append("Promoted:").append(getPromoted()).append(",");
        b.append("MatchDistance:").append(getMatchDistance()).append(",");
        b.append("LocationType:").append(getLocationType()).append(",");
        b.append("City:").append(getCity()).append(",");
        b.append("Region:").append(getRegion()).append(",");
        b.append("Country:").append(getCountry()).append(",");
        b.append("CountryCode:").append(getCountryCode()).append(",");
        b.append("CityLocationId:").append(getCityLocationId()).append(",");
        b.append("RegionLocationId:").append(getRegionLocationId()).append(",");
        b.append("CountryLocationId:").append(getCountryLocationId()).append(",");
        b.append("Stable:").append(getStable()).append(",");
        b.append("StrongPrivacy:").append(getStrongPrivacy()).append(",");
        b.append("}");
        return b.toString();
    }
}
