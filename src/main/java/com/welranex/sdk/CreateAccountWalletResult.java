/*
 * Wraps a native object holding a single wallet id; equals, hashCode and toString are all based on
 * that id.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class CreateAccountWalletResult implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Fixed handle; incRefnum adds a native reference and returns it.
     */
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private constructor wraps an existing handle; the public one creates a new native
     * object.
     */
    CreateAccountWalletResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public CreateAccountWalletResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native Id getWalletId();
    public final native void setWalletId(Id walletId);
    
    /**
     * Two results are equal when both ids are null or when the first id's equals accepts the
     * second.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CreateAccountWalletResult)) {
            return false;
        } else {
            CreateAccountWalletResult other = (CreateAccountWalletResult)o;
            
            {
                Id _this = getWalletId();
                Id that = other.getWalletId();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // A null id hashes to 31, since Arrays.hashCode starts at 1 and computes 31 * 1 + 0.
        return Arrays.hashCode(new Object[]{
            getWalletId(),
        });
    }
    
    @Override
    public String toString() {
        // Prints as CreateAccountWalletResult{WalletId:...,} with the id's own toString text or
        // null.
        StringBuilder b = new StringBuilder();
        b.append("CreateAccountWalletResult").append("{");
        b.append("WalletId:").append(getWalletId()).append(",");
        b.append("}");
        return b.toString();
    }
}
