/*
 * Java proxy for a Go value holding the inputs of a provider lookup: a location Id, a location
 * group Id, a long count and a list of client ids to exclude. Each field lives on the Go side
 * behind refnum and is read or written by a native accessor. The object methods below fetch the
 * fields through those accessors, so hashCode always makes four native reads and toString makes
 * four more.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class FindProvidersArgs implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Used for values that arrive from Go: keeps their refnum and tracks it instead of making a
     * new value with __New.
     */
    FindProvidersArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public FindProvidersArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native Id getLocationId();
    public final native void setLocationId(Id v);

    public final native Id getLocationGroupId();
    public final native void setLocationGroupId(Id v);

    public final native long getCount();
    public final native void setCount(long v);

    public final native IdList getExcludeClientIds();
    public final native void setExcludeClientIds(IdList v);

    /**
     * Checks location Id, group Id, count, then excluded ids, returning false at the first
     * difference. An Id field matches when both are null or Id.equals accepts the other.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FindProvidersArgs)) {
            return false;
        }
        FindProvidersArgs that = (FindProvidersArgs)o;
        Id thisLocationId = this.getLocationId();
        Id thatLocationId = that.getLocationId();
        if (thisLocationId == null) {
            if (thatLocationId != null) {
                return false;
            }
        } else if (!thisLocationId.equals(thatLocationId)) {
            return false;
        }
        Id thisLocationGroupId = this.getLocationGroupId();
        Id thatLocationGroupId = that.getLocationGroupId();
        if (thisLocationGroupId == null) {
            if (thatLocationGroupId != null) {
                return false;
            }
        } else if (!thisLocationGroupId.equals(thatLocationGroupId)) {
            return false;
        }
        if (this.getCount() != that.getCount()) {
            return false;
        }
        IdList thisExcludeClientIds = this.getExcludeClientIds();
        IdList thatExcludeClientIds = that.getExcludeClientIds();
        if (thisExcludeClientIds == null) {
            if (thatExcludeClientIds != null) {
                return false;
            }
        } else if (!thisExcludeClientIds.equals(thatExcludeClientIds)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Combines the four fields in the order equals uses; count is boxed to Long first.
        return Arrays.hashCode(new Object[]{getLocationId(), getLocationGroupId(), getCount(), getExcludeClientIds()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FindProvidersArgs").append("{");
        b.append("LocationId:").append(getLocationId()).append(",");
        b.append("LocationGroupId:").append(getLocationGroupId()).append(",");
        // Example output:
        // FindProvidersArgs{LocationId:...,LocationGroupId:null,Count:3,ExcludeClientIds:...,},
        // with each object's own toString in place of the dots.
        b.append("Count:").append(getCount()).append(",");
        b.append("ExcludeClientIds:").append(getExcludeClientIds()).append(",");
        return b.append("}").toString();
    }
}
