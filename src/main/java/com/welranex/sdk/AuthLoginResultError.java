/*
 * Proxy for a native error record with two strings, SuggestedUserAuth and Message, which are read
 * and written only through native calls on the handle; AuthLoginResult returns it from getError.
 */
package com.welranex.sdk;

import go.Seq;

public final class AuthLoginResultError implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Handle to the native record, fixed at construction.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    AuthLoginResultError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new native record through __New, then registers this proxy with Seq for it.
     */
    public AuthLoginResultError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getSuggestedUserAuth();
    public final native void setSuggestedUserAuth(String v);
    
    public final native String getMessage();
    public final native void setMessage(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthLoginResultError)) {
            return false;
        }
        AuthLoginResultError that = (AuthLoginResultError)o;
        boolean eq = true;
        String SuggestedUserAuth_this = this.getSuggestedUserAuth();
        String SuggestedUserAuth_that = that.getSuggestedUserAuth();
        // Null-safe comparison: two null values count as equal.
        eq = eq && (SuggestedUserAuth_this==null ? SuggestedUserAuth_that==null : SuggestedUserAuth_this.equals(SuggestedUserAuth_that));
        String Message_this = this.getMessage();
        String Message_that = that.getMessage();
        eq = eq && (Message_this==null ? Message_that==null : Message_this.equals(Message_that));
        return eq;
    }

    @Override
    public int hashCode() {
        String SuggestedUserAuth_this = this.getSuggestedUserAuth();
        String Message_this = this.getMessage();
        // Example: with both fields null, Arrays.hashCode gives 31*(31*1+0)+0 = 961.
        return java.util.Arrays.hashCode(new Object[] {SuggestedUserAuth_this, Message_this});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthLoginResultError").append("{");
        b.append("SuggestedUserAuth:").append(getSuggestedUserAuth()).append(",");
        b.append("Message:").append(getMessage()).append(",");
        return b.append("}").toString();
    }
}
