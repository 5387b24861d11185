/*
 * Java proxy for a native record with one string field, other, read and written through native
 * accessors keyed by refnum. Equality, hashing and text output all read that string through
 * getOther.
 */
package com.welranex.sdk;

import go.Seq;

public final class FeedbackSendNeeds implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Native object handle, fixed at construction and registered with Seq.trackGoRef.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing native record instead of allocating one.
     */
    FeedbackSendNeeds(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a new native record through __New.
     */
    public FeedbackSendNeeds() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    public final native String getOther();
    public final native void setOther(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FeedbackSendNeeds)) {
            return false;
        }
        FeedbackSendNeeds that = (FeedbackSendNeeds)o;
        // Both strings are read fresh from native code. Two nulls match, and one null does not.
        java.lang.Object thisOther = this.getOther();
        java.lang.Object thatOther = that.getOther();
        if (thisOther == null) {
          if (thatOther != null) {
            return false;
          }
        } else if (!thisOther.equals(thatOther)) {
          return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // An unset value hashes to 31. Otherwise the hash is 31 plus String.hashCode.
        return java.util.Arrays.hashCode(new java.lang.Object[] {getOther()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FeedbackSendNeeds").append("{");
        b.append("Other:").append(getOther()).append(",");
        return b.append("}").toString();
    }
    
}
