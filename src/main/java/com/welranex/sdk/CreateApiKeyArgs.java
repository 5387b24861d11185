/*
 * Holds a single name string for an API key request in a native object, read and written through
 * native accessors.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class CreateApiKeyArgs implements Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Handle of the native object; incRefnum adds a native reference before returning it.
     */
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing handle; the public constructor below makes a new native object.
     */
    CreateApiKeyArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public CreateApiKeyArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native String getName();
    public final native void setName(String name);
    
    /**
     * Equal when both names are null or when they match by String.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CreateApiKeyArgs)) {
            return false;
        } else {
            CreateApiKeyArgs other = (CreateApiKeyArgs)o;
            
            {
                String _this = getName();
                String that = other.getName();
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
        // A null name hashes to 31 (31 * 1 + 0); otherwise the result is 31 plus the name's String
        // hash.
        return Arrays.hashCode(new Object[]{
            getName(),
        });
    }
    
    @Override
    public String toString() {
        // Prints as CreateApiKeyArgs{Name:...,} with the name or null.
        StringBuilder b = new StringBuilder();
        b.append("CreateApiKeyArgs").append("{");
        b.append("Name:").append(getName()).append(",");
        b.append("}");
        return b.toString();
    }
    
}
