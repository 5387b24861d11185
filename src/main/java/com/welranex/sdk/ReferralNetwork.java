/*
 * Proxy for a Go-side record pairing an Id with a name, read and written by native accessors on
 * refnum. Two networks are equal when both the Id and the name match, with null matching null, and
 * hashCode covers the same pair.
 */
package com.welranex.sdk;

import go.Seq;

public final class ReferralNetwork implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing Go object by refnum, which is the path native code uses to hand one over.
     */
    ReferralNetwork(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public ReferralNetwork() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native Id getId();
    public final native void setId(Id v);

    public final native String getName();

    public final native void setName(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ReferralNetwork)) {
            return false;
        }
        ReferralNetwork that = (ReferralNetwork)o;
        Id thisId = this.getId();
        Id thatId = that.getId();
        if (thisId == null) {
            if (thatId != null) {
                return false;
            }
        } else if (!thisId.equals(thatId)) {
            return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // With both fields null the hash is 31*(31*1+0)+0 = 961.
        return java.util.Arrays.hashCode(new Object[] {getId(), getName()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ReferralNetwork").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        return b.append("}").toString();
    }
}
