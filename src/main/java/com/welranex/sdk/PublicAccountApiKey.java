/*
 * Proxy for a Go-side API key record with an Id, a name and a creation Time, all read and written
 * through native accessors keyed by refnum. equals compares the three fields in order and stops at
 * the first difference, and hashCode hashes the same three, so the two stay consistent.
 */
package com.welranex.sdk;

import go.Seq;

public final class PublicAccountApiKey implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    PublicAccountApiKey(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * New empty key allocated on the Go side; its fields are filled in afterwards with the
     * setters.
     */
    public PublicAccountApiKey() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native Id getId();
    public final native void setId(Id v);

    public final native String getName();

    public final native void setName(String v);

    public final native Time getCreateTime();
    public final native void setCreateTime(Time v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PublicAccountApiKey)) {
            return false;
        }
        PublicAccountApiKey that = (PublicAccountApiKey)o;
        // Each getter crosses into native code, so one equals call makes six native calls when all
        // fields match.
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
        Time thisCreateTime = this.getCreateTime();
        Time thatCreateTime = that.getCreateTime();
        if (thisCreateTime == null) {
            if (thatCreateTime != null) {
                return false;
            }
        } else if (!thisCreateTime.equals(thatCreateTime)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getId(), getName(), getCreateTime()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PublicAccountApiKey").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        // CreateTime is rendered by Time's own toString, e.g.
        // "PublicAccountApiKey{Id:...,Name:main,CreateTime:...,}".
        b.append("CreateTime:").append(getCreateTime()).append(",");
        return b.append("}").toString();
    }
}
