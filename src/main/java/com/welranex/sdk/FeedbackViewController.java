/*
 * Java proxy for a native feedback controller with the ViewController lifecycle of start, stop and
 * close. Callers submit feedback text with a star count and can register a listener for the
 * sending state, which returns a Sub. All behaviour is native, and every instance compares equal.
 */
package com.welranex.sdk;

import go.Seq;

public final class FeedbackViewController implements Seq.Proxy, Sub, com.welranex.sdk.ViewController {
    static { Sdk.touch(); }

    /**
     * Native object handle, fixed at construction and tracked with Seq.trackGoRef.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    FeedbackViewController(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a new native controller through __New.
     */
    public FeedbackViewController() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    
    /**
     * Start and stop satisfy ViewController, and close satisfies both ViewController and Sub.
     */
    @Override public native void start();
            
    @Override public native void stop();
            
    @Override public native void close();
            
    /**
     * Registers the listener natively and returns a Sub handle for that registration.
     */
    public native Sub addIsSendingFeedbackListener(com.welranex.sdk.IsSendingFeedbackListener listener);
            
    /**
     * The text and the long star count are passed straight to native code, and nothing is
     * returned.
     */
    public native void sendFeedback(String feedbackText, long starCount);
            
    
    /**
     * No state is compared, so any two controllers are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FeedbackViewController)) {
            return false;
        }
        FeedbackViewController that = (FeedbackViewController)o;
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new java.lang.Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FeedbackViewController").append("{");
        return b.append("}").toString();
    }
    
}
