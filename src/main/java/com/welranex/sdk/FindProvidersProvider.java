/*
 * Java proxy for a Go value pairing a client Id with a long estimated bytes-per-second figure,
 * addressed by refnum. Both fields are read and written through native accessors, and equals,
 * hashCode and toString are derived from them.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class FindProvidersProvider implements Seq.Proxy {
    static {
        Sdk.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    FindProvidersProvider(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public FindProvidersProvider() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native Id getClientId();
    public final native void setClientId(Id v);

    public final native long getEstimatedBytesPerSecond();
    public final native void setEstimatedBytesPerSecond(long v);

    /**
     * Client ids match when both are null or Id.equals agrees, and the rate must be the same long.
     * refnum is ignored.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FindProvidersProvider)) {
            return false;
        }
        FindProvidersProvider that = (FindProvidersProvider)o;
        Id thisClientId = this.getClientId();
        Id thatClientId = that.getClientId();
        if (thisClientId == null) {
            if (thatClientId != null) {
                return false;
            }
        } else if (!thisClientId.equals(thatClientId)) {
            return false;
        }
        if (this.getEstimatedBytesPerSecond() != that.getEstimatedBytesPerSecond()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Hash of the client id and the boxed rate, in that order.
        return Arrays.hashCode(new Object[]{getClientId(), getEstimatedBytesPerSecond()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FindProvidersProvider").append("{");
        b.append("ClientId:").append(getClientId()).append(",");
        // E.g. a rate of 125000 ends the text with EstimatedBytesPerSecond:125000,}.
        b.append("EstimatedBytesPerSecond:").append(getEstimatedBytesPerSecond()).append(",");
        return b.append("}").toString();
    }
}
