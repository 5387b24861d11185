/*
 * Proxy for a native error record with a ClientLimitExceeded flag and a message, both accessed
 * through native calls on the handle; AuthNetworkClientResult returns it from getError.
 */
package com.welranex.sdk;

import go.Seq;

public final class AuthNetworkClientError implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Binds to an existing native record identified by refnum.
     */
    AuthNetworkClientError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthNetworkClientError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native boolean getClientLimitExceeded();
    public final native void setClientLimitExceeded(boolean v);
    
    public final native String getMessage();
    public final native void setMessage(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AuthNetworkClientError)) {
            return false;
        }
        AuthNetworkClientError that = (AuthNetworkClientError)o;
        boolean eq = true;
        boolean ClientLimitExceeded_this = this.getClientLimitExceeded();
        boolean ClientLimitExceeded_that = that.getClientLimitExceeded();
        // The flag is a primitive, so plain == is used with no null check.
        eq = eq && (ClientLimitExceeded_this==ClientLimitExceeded_that);
        String Message_this = this.getMessage();
        String Message_that = that.getMessage();
        eq = eq && (Message_this==null ? Message_that==null : Message_this.equals(Message_that));
        return eq;
    }

    @Override
    public int hashCode() {
        boolean ClientLimitExceeded_this = this.getClientLimitExceeded();
        String Message_this = this.getMessage();
        // The flag is boxed: false with a null message hashes to 31*(31+1237)+0 = 39308.
        return java.util.Arrays.hashCode(new Object[] {ClientLimitExceeded_this, Message_this});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AuthNetworkClientError").append("{");
        b.append("ClientLimitExceeded:").append(getClientLimitExceeded()).append(",");
        // Example: false and a null message print as
        // AuthNetworkClientError{ClientLimitExceeded:false,Message:null,}.
        b.append("Message:").append(getMessage()).append(",");
        return b.append("}").toString();
    }
}
