/*
 * Java proxy for a Go value with three inputs: a list of provider specs, a long count and a list
 * of client ids to exclude. The data stays on the Go side behind refnum, with native accessors for
 * each field. Equality, hashing and the string form are all built from those accessors.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class FindProviders2Args implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Adopts a refnum handed over from Go and registers it with Seq, so the Go reference is tied
     * to this proxy.
     */
    FindProviders2Args(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public FindProviders2Args() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native ProviderSpecList getSpecs();
    public final native void setSpecs(ProviderSpecList v);

    public final native long getCount();
    public final native void setCount(long v);

    public final native IdList getExcludeClientIds();
    public final native void setExcludeClientIds(IdList v);

    /**
     * The two lists match when both are null or when their own equals agrees; count is compared as
     * a primitive long.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FindProviders2Args)) {
            return false;
        }
        FindProviders2Args that = (FindProviders2Args)o;
        ProviderSpecList thisSpecs = this.getSpecs();
        ProviderSpecList thatSpecs = that.getSpecs();
        if (thisSpecs == null) {
            if (thatSpecs != null) {
                return false;
            }
        } else if (!thisSpecs.equals(thatSpecs)) {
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
        // getCount() is boxed to Long here, so it contributes Long's hash.
        return Arrays.hashCode(new Object[]{getSpecs(), getCount(), getExcludeClientIds()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FindProviders2Args").append("{");
        b.append("Specs:").append(getSpecs()).append(",");
        // Count prints in decimal, e.g. a count of 10 gives Count:10, before the exclude list.
        b.append("Count:").append(getCount()).append(",");
        b.append("ExcludeClientIds:").append(getExcludeClientIds()).append(",");
        return b.append("}").toString();
    }
}
