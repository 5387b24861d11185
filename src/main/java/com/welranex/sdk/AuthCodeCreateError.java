/*
 * Describes an authCodeCreate failure with two fields held on the peer: a limit flag and a
 * readable message. Equality, hashing and printing all use both fields in that order, and
 * AuthCodeCreateResult.equals relies on this class's equals when it compares nested errors.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AuthCodeCreateError implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AuthCodeCreateError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthCodeCreateError() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    /**
     * Boolean kept apart from the message. equals compares it before touching the message.
     */
    public final native boolean getAuthCodeLimitExceeded();
    
    public final native void setAuthCodeLimitExceeded(boolean AuthCodeLimitExceeded);
    
    public final native String getMessage();
    
    public final native void setMessage(String message);
    
    /**
     * Returns false at the first differing field: the flag is checked first, then the message,
     * null-safely. Two errors with the same flag and null messages are equal.
     */
    @Override public boolean equals(Object o) {
        if (o != null && o instanceof AuthCodeCreateError) {
            AuthCodeCreateError e = (AuthCodeCreateError) o;
            if (getAuthCodeLimitExceeded() != e.getAuthCodeLimitExceeded()) {
                return false;
            }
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
    
    @Override public int hashCode() {
        // The flag is boxed with Boolean.valueOf so it joins the message in one array, which keeps
        // the hash consistent with equals.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(getAuthCodeLimitExceeded()), getMessage()});
    }
    
    /**
     * A set flag with message "limit" prints as
     * "AuthCodeCreateError{AuthCodeLimitExceeded:true,Message:limit,}".
     */
    @Override public String toString() {
        return "AuthCodeCreateError{AuthCodeLimitExceeded:" + getAuthCodeLimitExceeded() + ",Message:" + getMessage()
                + ",}";
    }
    
}
