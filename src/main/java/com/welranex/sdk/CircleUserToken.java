/*
 * Mirrors a Go-side pair of strings, a user token and an encryption key, reached through native
 * accessors keyed by refnum. Equality, hashing and printing all read both values from Go on each
 * call.
 */
package com.welranex.sdk;

public final class CircleUserToken implements go.Seq.Proxy {
    static { Sdk.touch(); }
    
    /**
     * Names the Go object behind this proxy and never changes after construction.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object; the public constructor instead creates one through __New.
     */
    CircleUserToken(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public CircleUserToken() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getUserToken();
    public final native void setUserToken(String v);
    
    public final native String getEncryptionKey();
    public final native void setEncryptionKey(String v);
    
    /**
     * Two tokens are equal only when both strings match, with null equal only to null; the user
     * token is checked first, so a mismatch there skips the key read.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof CircleUserToken)) {
            return false;
        }
        CircleUserToken that = (CircleUserToken)o;
        
        java.lang.Object thisuserToken = this.getUserToken();
        java.lang.Object thatuserToken = that.getUserToken();
        if (thisuserToken == null) {
            if (thatuserToken != null) {
                return false;
            }
        } else if (!thisuserToken.equals(thatuserToken)) {
            return false;
        }
        
        java.lang.Object thisencryptionKey = this.getEncryptionKey();
        java.lang.Object thatencryptionKey = that.getEncryptionKey();
        if (thisencryptionKey == null) {
            if (thatencryptionKey != null) {
                return false;
            }
        } else if (!thisencryptionKey.equals(thatencryptionKey)) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same two strings equals compares, so a change made through a setter after
     * insertion moves the object to another hash bucket.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getUserToken(), getEncryptionKey()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CircleUserToken").append("{");
        b.append("UserToken:").append(getUserToken()).append(",");
        b.append("EncryptionKey:").append(getEncryptionKey()).append(",");
        b.append("}");
        return b.toString();
    }
}
