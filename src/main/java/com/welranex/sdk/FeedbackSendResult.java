/*
 * Java proxy for a native result record that carries one Id, the feedback id. It is read and
 * written through native accessors keyed by refnum. Equality and hashing delegate to Id's equals
 * and hashCode after handling null.
 */
package com.welranex.sdk;

import go.Seq;

public final class FeedbackSendResult implements Seq.Proxy {
    static { Sdk.touch(); }

    /**
     * Native object handle, registered with Seq.trackGoRef in both constructors.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing native result by refnum.
     */
    FeedbackSendResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a new native result through __New.
     */
    public FeedbackSendResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    public final native com.welranex.sdk.Id getFeedbackId();
    public final native void setFeedbackId(com.welranex.sdk.Id v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FeedbackSendResult)) {
            return false;
        }
        FeedbackSendResult that = (FeedbackSendResult)o;
        // Each id is read through the native getter at the time of the call.
        java.lang.Object thisFeedbackId = this.getFeedbackId();
        java.lang.Object thatFeedbackId = that.getFeedbackId();
        // Two nulls are equal. Otherwise Id.equals decides.
        if (thisFeedbackId == null) {
          if (thatFeedbackId != null) {
            return false;
          }
        } else if (!thisFeedbackId.equals(thatFeedbackId)) {
          return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // A null id hashes to 31. Otherwise the hash is 31 plus Id.hashCode.
        return java.util.Arrays.hashCode(new java.lang.Object[] {getFeedbackId()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FeedbackSendResult").append("{");
        b.append("FeedbackId:").append(getFeedbackId()).append(",");
        return b.append("}").toString();
    }
    
}
