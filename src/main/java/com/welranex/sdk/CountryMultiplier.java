/*
 * Pairs a country's location id, name and code with a reliability multiplier, all held in a native
 * object that this proxy reaches by refnum. Each getter and setter is a native call; equals checks
 * the four values in order, hashCode combines them and toString prints them.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class CountryMultiplier implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Fixed handle; incRefnum below adds a native reference through Seq.incGoRef and returns it.
     */
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a handle native code already holds and registers this proxy for it.
     */
    CountryMultiplier(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Makes a new native object with __New and registers its handle.
     */
    public CountryMultiplier() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    /**
     * Values live only in the native object; nothing is cached on the Java side.
     */
    public final native Id getCountryLocationId();
    public final native void setCountryLocationId(Id countryLocationId);
    
    public final native String getCountry();
    public final native void setCountry(String country);
    
    public final native String getCountryCode();
    public final native void setCountryCode(String countryCode);
    
    public final native double getReliabilityMultiplier();
    public final native void setReliabilityMultiplier(double reliabilityMultiplier);
    
    /**
     * Stops at the first mismatch; the id, country and code use a null-aware test in which two
     * nulls match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CountryMultiplier)) {
            return false;
        } else {
            CountryMultiplier other = (CountryMultiplier)o;
            
            {
                Id _this = getCountryLocationId();
                Id that = other.getCountryLocationId();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            {
                // Country and code compare by content, so "DE" and "de" differ.
                String _this = getCountry();
                String that = other.getCountry();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            {
                String _this = getCountryCode();
                String that = other.getCountryCode();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            // The multiplier is compared with the double != operator, so 1.5 and 1.5 pass while
            // 1.5 and 1.25 return false.
            if (getReliabilityMultiplier() != other.getReliabilityMultiplier()) {
                return false;
            }
            
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // Combines the four getter values in the order equals uses; Arrays.hashCode boxes the
        // double and counts a null element as 0.
        return Arrays.hashCode(new Object[]{
            getCountryLocationId(),
            getCountry(),
            getCountryCode(),
            getReliabilityMultiplier(),
        });
    }
    
    @Override
    public String toString() {
        // Output looks like
        // CountryMultiplier{CountryLocationId:null,Country:null,CountryCode:null,ReliabilityMultiplier:1.5,}
        // for those values.
        StringBuilder b = new StringBuilder();
        b.append("CountryMultiplier").append("{");
        b.append("CountryLocationId:").append(getCountryLocationId()).append(",");
        b.append("Country:").append(getCountry()).append(",");
        b.append("CountryCode:").append(getCountryCode()).append(",");
        b.append("ReliabilityMultiplier:").append(getReliabilityMultiplier()).append(",");
        b.append("}");
        return b.toString();
    }
}
