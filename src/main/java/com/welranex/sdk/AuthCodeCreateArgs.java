/*
 * Holds the inputs to Api.authCodeCreate: a duration in minutes as a double and a use count as a
 * long. Both live on the peer and are read through native getters, and equals, hashCode and
 * toString read them in the same order.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AuthCodeCreateArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AuthCodeCreateArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public AuthCodeCreateArgs() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    /**
     * A double, so fractional minutes such as 0.5 can be stored.
     */
    public final native double getDurationMinutes();
    
    public final native void setDurationMinutes(double DurationMinutes);
    
    public final native long getUses();
    
    public final native void setUses(long Uses);
    
    /**
     * Compares duration first and returns early on a mismatch, then compares uses with primitive
     * operators.
     */
    @Override public boolean equals(Object o) {
        if (o != null && o instanceof AuthCodeCreateArgs) {
            AuthCodeCreateArgs args = (AuthCodeCreateArgs) o;
            if (getDurationMinutes() != args.getDurationMinutes()) {
                return false;
            }
            return getUses() == args.getUses();
        }
        return false;
    }
    
    @Override public int hashCode() {
        // Boxes both primitives so Arrays.hashCode can combine them in field order, for example
        // Double.valueOf(30.0) followed by Long.valueOf(5).
        return Arrays.hashCode(new Object[]{Double.valueOf(getDurationMinutes()), Long.valueOf(getUses())});
    }
    
    /**
     * A duration of 30 with 5 uses prints as "AuthCodeCreateArgs{DurationMinutes:30.0,Uses:5,}".
     */
    @Override public String toString() {
        return "AuthCodeCreateArgs{DurationMinutes:" + getDurationMinutes() + ",Uses:" + getUses() + ",}";
    }
    
}
