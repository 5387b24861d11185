/*
 * Describes one connect location as a Go-side record with ten fields: an id, a name, a provider
 * count, a promoted flag, a match distance, a location type, and city, region, country and country
 * code strings. Every accessor crosses into native code, so hashCode, equals and toString each
 * make one native call per field and read current values rather than a snapshot.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeviceRemoteConnectLocationValue implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DeviceRemoteConnectLocationValue(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new record through __New; fields are then filled with the setters.
     */
    public             DeviceRemoteConnectLocationValue() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * The id is itself a proxy, so equality on ids goes through
     * DeviceRemoteConnectLocationId.equals, which looks only at BestAvailable.
     */
    public final native DeviceRemoteConnectLocationId getConnectLocationId();
    public final native void setConnectLocationId(DeviceRemoteConnectLocationId v);
    
    public final native String getName();
    public final native void setName(String v);
    
    /**
     * Provider count and match distance are 32-bit signed Java ints and are compared with == in
     * equals.
     */
    public final native int getProviderCount();
    public final native void setProviderCount(int v);
    
    public final native boolean getPromoted();
    public final native void setPromoted(boolean v);
    
    public final native int getMatchDistance();
    public final native void setMatchDistance(int v);
    
    public final native String getLocationType();
    public final native void setLocationType(String v);
    
    public final native String getCity();
    public final native void setCity(String v);
    
    public final native String getRegion();
    public final native void setRegion(String v);
    
    public final native String getCountry();
    public final native void setCountry(String v);
    
    public final native String getCountryCode();
    public final native void setCountryCode(String v);
    
    @Override
    public final int hashCode() {
        // Hashes all ten fields in declaration order, with the ints and the boolean boxed; because
        // each getter reads the Go record afresh, a record changed later hashes differently, so it
        // must not be mutated while held as a hash key.
        return Arrays.hashCode(new Object[]{getConnectLocationId(), getName(), getProviderCount(), getPromoted(), getMatchDistance(), getLocationType(), getCity(), getRegion(), getCountry(), getCountryCode()});
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceRemoteConnectLocationValue)) {
            return false;
        }
        final DeviceRemoteConnectLocationValue that = (DeviceRemoteConnectLocationValue)o;
        // Strings and the id compare null-safely, so two nulls match and null against non-null
        // does not; the ints and the boolean compare with ==. The && chain stops at the first
        // differing field, so differing names skip the remaining native reads.
        return (this.getConnectLocationId() == null ? that.getConnectLocationId() == null : this.getConnectLocationId().equals(that.getConnectLocationId())) && (this.getName() == null ? that.getName() == null : this.getName().equals(that.getName())) && this.getProviderCount() == that.getProviderCount() && this.getPromoted() == that.getPromoted() && this.getMatchDistance() == that.getMatchDistance() && (this.getLocationType() == null ? that.getLocationType() == null : this.getLocationType().equals(that.getLocationType())) && (this.getCity() == null ? that.getCity() == null : this.getCity().equals(that.getCity())) && (this.getRegion() == null ? that.getRegion() == null : this.getRegion().equals(that.getRegion())) && (this.getCountry() == null ? that.getCountry() == null : this.getCountry().equals(that.getCountry())) && (this.getCountryCode() == null ? that.getCountryCode() == null : this.getCountryCode().equals(that.getCountryCode()));
    }
    
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeviceRemoteConnectLocationValue").append("{");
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
        // Every field is written as Name:value followed by a comma, so the text ends with
        // CountryCode:value,}.
        return b.append("}").toString();
    }
}
