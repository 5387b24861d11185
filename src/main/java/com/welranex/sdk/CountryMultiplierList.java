/*
 * Native list of CountryMultiplier values: adding, membership tests, length and indexed reads all
 * run in native code, and the list converts to or from JSON bytes.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class CountryMultiplierList implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * The public constructor creates a new native list; the package-private one wraps an existing
     * handle and registers this proxy for it.
     */
    public CountryMultiplierList() { this.refnum = __NewCountryMultiplierList(); Seq.trackGoRef(refnum, this); }
    CountryMultiplierList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __NewCountryMultiplierList();
    
    
    public native void add(CountryMultiplier countryMultiplier);
    
    public native boolean contains(CountryMultiplier countryMultiplier);
    
    /**
     * len returns a long and get takes a long index; what an index outside 0 to len() minus one
     * does is up to native code.
     */
    public native long len();
    
    public native CountryMultiplier get(long i);
    
    /**
     * Both JSON methods may throw Exception when native encoding or decoding fails, so callers
     * must catch or declare it.
     */
    public native byte[] marshalJSON() throws Exception;
    
    public native void unmarshalJSON(byte[] p0) throws Exception;
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CountryMultiplierList)) {
            return false;
        } else {
            CountryMultiplierList other = (CountryMultiplierList)o;
            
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
        b.append("CountryMultiplierList").append("{");
        b.append("}");
        return b.toString();
    }
}
