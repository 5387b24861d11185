/*
 * Java proxy for a native feedback-submission record that holds a FeedbackSendNeeds object and a
 * long star count. Both are reached through native accessors keyed by refnum. Equality checks
 * needs null-safely and then the star count by value, and the hash combines both.
 */
package com.welranex.sdk;

import go.Seq;

public final class FeedbackSendArgs implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Native object handle, tracked with Seq.trackGoRef in both constructors.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing native record by refnum.
     */
    FeedbackSendArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a new native record through __New.
     */
    public FeedbackSendArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    public final native FeedbackSendNeeds getNeeds();
    public final native void setNeeds(FeedbackSendNeeds v);
    public final native long getStarCount();
    public final native void setStarCount(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FeedbackSendArgs)) {
            return false;
        }
        FeedbackSendArgs that = (FeedbackSendArgs)o;
        // Needs is compared first through FeedbackSendNeeds.equals, with two nulls counting as
        // equal.
        java.lang.Object thisNeeds = this.getNeeds();
        java.lang.Object thatNeeds = that.getNeeds();
        if (thisNeeds == null) {
          if (thatNeeds != null) {
            return false;
          }
        } else if (!thisNeeds.equals(thatNeeds)) {
          return false;
        }
        // The star count is a primitive long, compared by value.
        if (this.getStarCount() != that.getStarCount()) {
          return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The count is boxed to Long. With needs null and count 5: 31*(31*1+0)+5 = 966.
        return java.util.Arrays.hashCode(new java.lang.Object[] {getNeeds(), getStarCount()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FeedbackSendArgs").append("{");
        b.append("Needs:").append(getNeeds()).append(",");
        b.append("StarCount:").append(getStarCount()).append(",");
        return b.append("}").toString();
    }
    
}
