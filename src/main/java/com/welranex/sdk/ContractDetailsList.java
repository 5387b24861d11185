/*
 * Wraps a native list of ContractDetails: entries are added, tested for membership, counted and
 * fetched by index entirely in native code, and the whole list can be written to JSON bytes or
 * read from them.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class ContractDetailsList implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * The public constructor asks native code for a new list; the package-private one wraps an
     * existing list's refnum and registers this proxy for it.
     */
    public ContractDetailsList() { this.refnum = __NewContractDetailsList(); Seq.trackGoRef(refnum, this); }
    ContractDetailsList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __NewContractDetailsList();
    
    
    public native void add(ContractDetails contractDetails);
    
    public native boolean contains(ContractDetails contractDetails);
    
    /**
     * Length and index are longs, so get takes a long position; what an index outside 0 to len()
     * minus one does is decided by native code.
     */
    public native long len();
    
    public native ContractDetails get(long i);
    
    /**
     * Both JSON methods declare Exception, so callers must handle a native encoding or decoding
     * failure.
     */
    public native byte[] marshalJSON() throws Exception;
    
    public native void unmarshalJSON(byte[] p0) throws Exception;
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ContractDetailsList)) {
            return false;
        } else {
            ContractDetailsList other = (ContractDetailsList)o;
            
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
        });
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ContractDetailsList").append("{");
        b.append("}");
        return b.toString();
    }
}
