/*
 * Holds an id, a key string, a name and an ApiError value, all kept in a native object reached by
 * refnum. Getters and setters are native calls, and equals, hashCode and toString read the four
 * values through them in the same order.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class CreateApiKeyResult implements Seq.Proxy {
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
     * Wraps an existing handle and registers this proxy with trackGoRef.
     */
    CreateApiKeyResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new native object with __New and registers it.
     */
    public CreateApiKeyResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    
    public final native Id getId();
    public final native void setId(Id id);
    
    public final native String getApiKey();
    public final native void setApiKey(String apiKey);
    
    public final native String getName();
    public final native void setName(String name);
    
    public final native ApiError getError();
    public final native void setError(ApiError error);
    
    /**
     * Checks id, key, name and error in that order, each with the null-aware rule, and returns
     * false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CreateApiKeyResult)) {
            return false;
        } else {
            CreateApiKeyResult other = (CreateApiKeyResult)o;
            
            {
                Id _this = getId();
                Id that = other.getId();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            {
                String _this = getApiKey();
                String that = other.getApiKey();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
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
            
            {
                // Once this object's error is non-null, whether the two errors match is left to
                // ApiError.equals.
                ApiError _this = getError();
                ApiError that = other.getError();
                if (_this == null) {
                    if (that != null) {
                        return false;
                    }
                } else if (!_this.equals(that)) {
                    return false;
                }
            }
            
            // Reached only when all four fields matched.
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // Arrays.hashCode over the four values in equals order, with a null element counted as 0.
        return Arrays.hashCode(new Object[]{
            getId(),
            getApiKey(),
            getName(),
            getError(),
        });
    }
    
    @Override
    public String toString() {
        // Prints as CreateApiKeyResult{Id:...,ApiKey:...,Name:...,Error:...,}, each value by its
        // toString or null.
        StringBuilder b = new StringBuilder();
        b.append("CreateApiKeyResult").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("ApiKey:").append(getApiKey()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("}");
        return b.toString();
    }
}
