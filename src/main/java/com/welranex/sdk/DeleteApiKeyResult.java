/*
 * Wraps a Go-side object whose only field is an ApiError, keeping just the Go reference number in
 * Java. Reads and writes of the error go through native accessors, and equality, hashing and text
 * output are built from getError() at call time.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class DeleteApiKeyResult implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    DeleteApiKeyResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public DeleteApiKeyResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Two results are equal when both errors are null or when the first error's equals accepts the
     * second.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeleteApiKeyResult)) {
            return false;
        }
        DeleteApiKeyResult that = (DeleteApiKeyResult)o;
        ApiError thisError = this.getError();
        ApiError thatError = that.getError();
        if (thisError == null) {
            if (thatError != null) {
                return false;
            }
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getError()});
    }
    
    /**
     * With no error set this yields DeleteApiKeyResult{Error:null,}, because
     * StringBuilder.append(Object) writes null as the text null.
     */
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DeleteApiKeyResult").append("{");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
    
    public final native ApiError getError();
    
    public final native void setError(ApiError v);
    
    private static native int __New();
    
}
