/*
 * Java proxy for a Go value carrying four lists: provider specs, location groups, locations and
 * location devices. Java holds only the refnum, and each accessor is a native call on the Go
 * value. equals, hashCode and toString read all four lists through those accessors in the same
 * fixed order. The public constructor makes a new Go value, and the package-private one adopts a
 * refnum that came from Go.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class FindLocationsResult implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    /**
     * Final, so one proxy is bound to a single Go value for its whole life.
     */
    private final int refnum;

    /**
     * Adds a Go reference before returning refnum, keeping the Go value alive while Go holds it.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    FindLocationsResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public FindLocationsResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native ProviderSpecList getSpecs();
    public final native void setSpecs(ProviderSpecList v);

    public final native LocationGroupResultList getGroups();
    public final native void setGroups(LocationGroupResultList v);

    public final native LocationResultList getLocations();
    public final native void setLocations(LocationResultList v);

    public final native LocationDeviceResultList getDevices();
    public final native void setDevices(LocationDeviceResultList v);

    /**
     * Checks specs, groups, locations, then devices, stopping at the first mismatch. A null list
     * matches only null; otherwise the list type's own equals decides. refnum is ignored.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FindLocationsResult)) {
            return false;
        }
        FindLocationsResult that = (FindLocationsResult)o;
        ProviderSpecList thisSpecs = this.getSpecs();
        ProviderSpecList thatSpecs = that.getSpecs();
        if (thisSpecs == null) {
            if (thatSpecs != null) {
                return false;
            }
        } else if (!thisSpecs.equals(thatSpecs)) {
            return false;
        }
        LocationGroupResultList thisGroups = this.getGroups();
        LocationGroupResultList thatGroups = that.getGroups();
        if (thisGroups == null) {
            if (thatGroups != null) {
                return false;
            }
        } else if (!thisGroups.equals(thatGroups)) {
            return false;
        }
        LocationResultList thisLocations = this.getLocations();
        LocationResultList thatLocations = that.getLocations();
        if (thisLocations == null) {
            if (thatLocations != null) {
                return false;
            }
        } else if (!thisLocations.equals(thatLocations)) {
            return false;
        }
        LocationDeviceResultList thisDevices = this.getDevices();
        LocationDeviceResultList thatDevices = that.getDevices();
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
        // Arrays.hashCode over the four lists in the order equals uses; a null list contributes 0
        // at its slot.
        return Arrays.hashCode(new Object[]{getSpecs(), getGroups(), getLocations(), getDevices()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FindLocationsResult").append("{");
        // A comma follows every entry, including the last, so the text always ends with ,}.
        b.append("Specs:").append(getSpecs()).append(",");
        b.append("Groups:").append(getGroups()).append(",");
        b.append("Locations:").append(getLocations()).append(",");
        b.append("Devices:").append(getDevices()).append(",");
        return b.append("}").toString();
    }
}
