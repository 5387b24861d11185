/*
 * Carries the inputs for creating an account wallet as three strings in a native object: a
 * blockchain name, a wallet address and a default token type. Setters write into that object and
 * getters read back from it, and equals, hashCode and toString all go through the getters.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class CreateAccountWalletArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Handle of the native object; incRefnum adds a native reference with Seq.incGoRef and returns
     * it.
     */
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing handle and registers this proxy for it with trackGoRef.
     */
    CreateAccountWalletArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new native object with __New and registers its handle.
     */
    public CreateAccountWalletArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    /**
     * Each accessor is a native call; no value is stored on the Java side.
     */
    public final native String getBlockchain();
    public final native void setBlockchain(String blockchain);
    
    public final native String getWalletAddress();
    public final native void setWalletAddress(String walletAddress);
    
    public final native String getDefaultTokenType();
    public final native void setDefaultTokenType(String defaultTokenType);
    
    /**
     * All three strings use the same rule: both null match, one null does not, otherwise
     * String.equals compares content.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CreateAccountWalletArgs)) {
            return false;
        } else {
            CreateAccountWalletArgs other = (CreateAccountWalletArgs)o;
            
            {
                // Blockchain is checked first; a mismatch here skips reading the address and token
                // type.
                String _this = getBlockchain();
                String that = other.getBlockchain();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            {
                String _this = getWalletAddress();
                String that = other.getWalletAddress();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            {
                String _this = getDefaultTokenType();
                String that = other.getDefaultTokenType();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            // Reached only when blockchain, address and token type all match.
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // Arrays.hashCode over the three strings in equals order, with a null string counted as 0.
        return Arrays.hashCode(new Object[]{
            getBlockchain(),
            getWalletAddress(),
            getDefaultTokenType(),
        });
    }
    
    @Override
    public String toString() {
        // With values a, b and c this prints
        // CreateAccountWalletArgs{Blockchain:a,WalletAddress:b,DefaultTokenType:c,}.
        StringBuilder b = new StringBuilder();
        b.append("CreateAccountWalletArgs").append("{");
        b.append("Blockchain:").append(getBlockchain()).append(",");
        b.append("WalletAddress:").append(getWalletAddress()).append(",");
        b.append("DefaultTokenType:").append(getDefaultTokenType()).append(",");
        b.append("}");
        return b.toString();
    }
    
}
