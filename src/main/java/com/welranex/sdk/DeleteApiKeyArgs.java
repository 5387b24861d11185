/*
 * Wraps a Go-side object that holds a single Id field, keeping only the Go reference number on the
 * Java side. Every field read or write goes through a native accessor, so equals, hashCode and
 * toString all call getId() and reflect the Go value at the moment they run.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeleteApiKeyArgs implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    DeleteApiKeyArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Asks Go for a fresh object through __New and registers this proxy under the reference number
     * it returns.
     */
    public DeleteApiKeyArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeleteApiKeyArgs)) {
            return false;
        }
        DeleteApiKeyArgs that = (DeleteApiKeyArgs)o;
        Id thisId = this.getId();
        Id thatId = that.getId();
        if (thisId == null) {
            if (thatId != null) {
                return false;
            }
        } else if (!thisId.equals(thatId)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Hashes a one-element array, so a null Id gives 31 * 1 + 0 = 31 and any other Id gives 31
        // + its own hash.
        return Arrays.hashCode(new Object[] {getId()});
    }
    
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeleteApiKeyArgs").append("{");
        b.append("Id:").append(getId()).append(",");
        return b.append("}").toString();
    }
    
    public final native Id getId();
    
    public final native void setId(Id v);
    
    private static native int __New();
    
}
