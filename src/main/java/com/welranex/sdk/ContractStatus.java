/*
 * Keeps three boolean flags, insufficient balance, no permission and premium, in a native object;
 * getters and setters call native code, and equals, hashCode and toString read all three flags
 * through them.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class ContractStatus implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Handle of the wrapped native object; incRefnum adds a native reference through Seq.incGoRef
     * before returning it.
     */
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing handle, while the public constructor below makes a new native object with
     * __New.
     */
    ContractStatus(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ContractStatus() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native boolean getInsufficientBalance();
    public final native void setInsufficientBalance(boolean insufficientBalance);
    
    public final native boolean getNoPermission();
    public final native void setNoPermission(boolean noPermission);
    
    public final native boolean getPremium();
    public final native void setPremium(boolean premium);
    
    /**
     * Equal only when all three flags match, checked in declaration order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ContractStatus)) {
            return false;
        } else {
            ContractStatus other = (ContractStatus)o;
            
            if (getInsufficientBalance() != other.getInsufficientBalance()) {
                return false;
            }
            
            if (getNoPermission() != other.getNoPermission()) {
                return false;
            }
            
            if (getPremium() != other.getPremium()) {
                return false;
            }
            
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // Arrays.hashCode boxes each flag to Boolean, so the hash depends only on the three
        // values.
        return Arrays.hashCode(new Object[]{
            getInsufficientBalance(),
            getNoPermission(),
            getPremium(),
        });
    }
    
    @Override
    public String toString() {
        // Output looks like
        // ContractStatus{InsufficientBalance:false,NoPermission:false,Premium:true,} for those
        // flag values.
        StringBuilder b = new StringBuilder();
        b.append("ContractStatus").append("{");
        b.append("InsufficientBalance:").append(getInsufficientBalance()).append(",");
        b.append("NoPermission:").append(getNoPermission()).append(",");
        b.append("Premium:").append(getPremium()).append(",");
        b.append("}");
        return b.toString();
    }
    
}
