/*
 * Java proxy for a Go-side object that holds one message string, which is reached through native
 * getters and setters rather than a Java field. The only Java state is refnum, which names the Go
 * object. equals, hashCode and toString re-read the message through getMessage on every call, so
 * they reflect changes made on either side.
 */
package com.welranex.sdk;

import go.Seq;

public final class NetworkBlockLocationError implements Seq.Proxy
{
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    NetworkBlockLocationError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a fresh Go object through __New and registers this proxy with Seq for it.
     */
    public NetworkBlockLocationError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    // java.lang.String
    public final native String getMessage();
    public final native void setMessage(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkBlockLocationError)) {
            return false;
        }
        NetworkBlockLocationError that = (NetworkBlockLocationError)o;
        java.lang.String thisMessage = this.getMessage();
        java.lang.String thatMessage = that.getMessage();
        if (thisMessage == null) {
            if (thatMessage != null) {
                return false;
            }
        } else if (!thisMessage.equals(thatMessage)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // With one element the hash is 31 plus the message's hash, or 31 when the message is null.
        return java.util.Arrays.hashCode(new Object[] {getMessage()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkBlockLocationError").append("{");
        // Example: message "timeout" prints as NetworkBlockLocationError{Message:timeout,}, and a
        // null message prints as Message:null.
        b.append("Message:").append(getMessage()).append(",");
        return b.append("}").toString();
    }
}
