/*
 * Java handle for a Go value holding six ConnectLocationList fields: best matches, promoted,
 * countries, cities, regions and devices. Java stores only the int refnum that names the Go value.
 * Every getter and setter is a native call that reads or writes the Go field. The public
 * constructor asks native code for a fresh value, and the package-private one adopts a refnum
 * passed in from Go. equals, hashCode and toString are built on the getters, so each of them makes
 * one native call per field it reads.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class FilteredLocations implements Seq.Proxy {
    static {
        // Runs Sdk's class initialization before any native method of this class can run.
        Sdk.touch();
    }

    /**
     * Names the Go value behind this proxy; it is final and is the only state kept in Java.
     */
    private final int refnum;

    /**
     * Part of Seq.Proxy: adds a Go-side reference for refnum before returning it, so the Go value
     * stays alive while Go holds the number.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Adopts a refnum that came from Go; trackGoRef ties the Go reference to this proxy's
     * lifetime.
     */
    FilteredLocations(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Makes a new Go value through __New and tracks it the same way.
     */
    public FilteredLocations() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native ConnectLocationList getBestMatches();
    public final native void setBestMatches(ConnectLocationList v);

    public final native ConnectLocationList getPromoted();
    public final native void setPromoted(ConnectLocationList v);

    public final native ConnectLocationList getCountries();
    public final native void setCountries(ConnectLocationList v);

    public final native ConnectLocationList getCities();
    public final native void setCities(ConnectLocationList v);

    public final native ConnectLocationList getRegions();
    public final native void setRegions(ConnectLocationList v);

    public final native ConnectLocationList getDevices();
    public final native void setDevices(ConnectLocationList v);

    /**
     * Compares fields in declaration order and returns at the first mismatch. A field matches when
     * both sides are null, or when this side's equals accepts the other. refnum is never compared,
     * so two distinct Go values with matching fields are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FilteredLocations)) {
            return false;
        }
        FilteredLocations that = (FilteredLocations)o;
        ConnectLocationList thisBestMatches = this.getBestMatches();
        ConnectLocationList thatBestMatches = that.getBestMatches();
        if (thisBestMatches == null) {
            if (thatBestMatches != null) {
                return false;
            }
        } else if (!thisBestMatches.equals(thatBestMatches)) {
            return false;
        }
        ConnectLocationList thisPromoted = this.getPromoted();
        ConnectLocationList thatPromoted = that.getPromoted();
        if (thisPromoted == null) {
            if (thatPromoted != null) {
                return false;
            }
        } else if (!thisPromoted.equals(thatPromoted)) {
            return false;
        }
        ConnectLocationList thisCountries = this.getCountries();
        ConnectLocationList thatCountries = that.getCountries();
        if (thisCountries == null) {
            if (thatCountries != null) {
                return false;
            }
        } else if (!thisCountries.equals(thatCountries)) {
            return false;
        }
        ConnectLocationList thisCities = this.getCities();
        ConnectLocationList thatCities = that.getCities();
        if (thisCities == null) {
            if (thatCities != null) {
                return false;
            }
        } else if (!thisCities.equals(thatCities)) {
            return false;
        }
        ConnectLocationList thisRegions = this.getRegions();
        ConnectLocationList thatRegions = that.getRegions();
        if (thisRegions == null) {
            if (thatRegions != null) {
                return false;
            }
        } else if (!thisRegions.equals(thatRegions)) {
            return false;
        }
        ConnectLocationList thisDevices = this.getDevices();
        ConnectLocationList thatDevices = that.getDevices();
        if (thisDevices == null) {
            if (thatDevices != null) {
                return false;
            }
        } else if (!thisDevices.equals(thatDevices)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Hashes the six fields in the order equals checks them; a null field adds 0 at its
        // position under Arrays.hashCode.
        return Arrays.hashCode(new Object[]{getBestMatches(), getPromoted(), getCountries(), getCities(), getRegions(), getDevices()});
    }

    /**
     * A comma follows every field, including the last, e.g.
     * FilteredLocations{BestMatches:...,...,Devices:null,}; null fields print as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FilteredLocations").append("{");
        b.append("BestMatches:").append(getBestMatches()).append(",");
        b.append("Promoted:").append(getPromoted()).append(",");
        b.append("Countries:").append(getCountries()).append(",");
        b.append("Cities:").append(getCities()).append(",");
        b.append("Regions:").append(getRegions()).append(",");
        b.append("Devices:").append(getDevices()).append(",");
        return b.append("}").toString();
    }
}
