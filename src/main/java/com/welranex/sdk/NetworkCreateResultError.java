/*
 * Proxies a native-side record with a single string message, read and written through native
 * calls, and bases equals, hashCode and toString on that one value.
 */
package com.welranex.sdk;

public final class NetworkCreateResultError implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * The only state held in Java; it identifies the native value the accessors work with.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    NetworkCreateResultError(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public NetworkCreateResultError() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getMessage();
    public final native void setMessage(String v);
    
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof NetworkCreateResultError)) {
            return false;
        }
        NetworkCreateResultError proxy = (NetworkCreateResultError) o;
        
        // Null-safe string comparison: two null messages match, while a null message against an
        // empty one does not.
        String Message = getMessage();
        String MessageProxy = proxy.getMessage();
        if (Message == null ? MessageProxy != null : !Message.equals(MessageProxy)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
            getMessage()        });
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NetworkCreateResultError").append("{");
        
        // Produces, for example, NetworkCreateResultError{Message:timeout,}, with the trailing
        // comma kept.
        b.append("Message:").append(getMessage()).append(",");
        return b.append("}").toString();
    }
}
