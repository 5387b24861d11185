/*
 * Mirrors an error record held on the native side, with a single readable message field. The
 * getter and setter cross into native code, and equals, hashCode and toString are all built from
 * that one field.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class ApiError implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    ApiError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ApiError() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    /**
     * readable message of the error
     */
    public final native String getMessage();
    
    
    /**
     * readable message of the error
     */
    public final native void setMessage(String message);
    
    /**
     * Two errors are equal when their messages are equal, and two null messages count as equal.
     * Each getMessage call is a native read.
     */
    @Override public boolean equals(Object o) {
        if (o != null && o instanceof ApiError) {
            ApiError e = (ApiError) o;
            String message = getMessage();
            String message1 = e.getMessage();
            if (message == null) {
                if (message1 != null) {
                    return false;
                }
            } else if (!message.equals(message1)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Hashes the same single field that equals compares, so equal errors get equal hashes.
     * Arrays.hashCode accepts a null message.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getMessage()});
    }
    
    /**
     * A message "x" prints as "ApiError{Message:x,}", and a null message prints as "null".
     */
    @Override public String toString() {
        return "ApiError{Message:" + getMessage() + ",}";
    }
    
}
