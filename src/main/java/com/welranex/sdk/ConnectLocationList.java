/*
 * Wraps a Go-side list of ConnectLocation proxies. Indexing, length, adding, membership and JSON
 * conversion each cross into Go by refnum. The list's contents are held on the Go side.
 */
package com.welranex.sdk;

public final class ConnectLocationList implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Creates an empty list through __NewConnectLocationList rather than a plain __New.
     */
    public ConnectLocationList() { this.refnum = __NewConnectLocationList(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __NewConnectLocationList();
    
    ConnectLocationList(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    
    /**
     * An error raised on the Go side reaches the caller as an Exception, so callers must handle a
     * failed conversion.
     */
    public native byte[] marshalJSON() throws Exception;
    
    
    /**
     * Reads JSON bytes into this list; a parse failure surfaces as an Exception.
     */
    public native void unmarshalJSON(byte[] p0) throws Exception;
    
    
    /**
     * Takes a long index, matching the long returned by len.
     */
    public native ConnectLocation get(long p0);
    
    
    public native long len();
    
    
    public native void add(ConnectLocation p0);
    
    
    /**
     * Go decides membership; this does not go through the Java ConnectLocation.equals(Object).
     */
    public native boolean contains(ConnectLocation connectLocation);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ConnectLocationList)) {
            return false;
        }
        ConnectLocationList that = (ConnectLocationList)o;
        
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ConnectLocationList").append("{");
        
        b.append("}");
        return b.toString();
    }
}
