/*
 * Java proxy for a Go value whose single field is a list of client ids, stored behind refnum and
 * reached through native getClientIds and setClientIds. equals and hashCode depend only on that
 * list and never on refnum, so proxies for two different Go values can compare equal.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class FindProvidersResult implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    FindProvidersResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public FindProvidersResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native IdList getClientIds();
    public final native void setClientIds(IdList v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FindProvidersResult)) {
            return false;
        }
        FindProvidersResult that = (FindProvidersResult)o;
        // A null list matches only null; otherwise IdList.equals decides.
        IdList thisClientIds = this.getClientIds();
        IdList thatClientIds = that.getClientIds();
        if (thisClientIds == null) {
            if (thatClientIds != null) {
                return false;
            }
        } else if (!thisClientIds.equals(thatClientIds)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getClientIds()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FindProvidersResult").append("{");
        // Prints as FindProvidersResult{ClientIds:...,}, including the comma after the last field.
        b.append("ClientIds:").append(getClientIds()).append(",");
        return b.append("}").toString();
    }
}
