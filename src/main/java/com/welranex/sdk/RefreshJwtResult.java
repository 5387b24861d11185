/*
 * Proxy for a Go-side result carrying a JWT string and a nested RefreshJwtResultError, both behind
 * native accessors on refnum. equals and hashCode use both fields: the string is compared by value
 * and the error is compared through RefreshJwtResultError's own equals.
 */
package com.welranex.sdk;

import go.Seq;

public final class RefreshJwtResult implements Seq.Proxy {
    static { Sdk.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a result object that already exists in Go, identified by refnum, and registers it with
     * Seq.
     */
    RefreshJwtResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public RefreshJwtResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public final native String getByJwt();

    public final native void setByJwt(String v);

    public final native RefreshJwtResultError getError();
    public final native void setError(RefreshJwtResultError v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RefreshJwtResult)) {
            return false;
        }
        RefreshJwtResult that = (RefreshJwtResult)o;
        String thisByJwt = this.getByJwt();
        String thatByJwt = that.getByJwt();
        // Null strings on both sides match; a null on one side only ends the comparison with
        // false.
        if (thisByJwt == null) {
            if (thatByJwt != null) {
                return false;
            }
        } else if (!thisByJwt.equals(thatByJwt)) {
            return false;
        }
        RefreshJwtResultError thisError = this.getError();
        RefreshJwtResultError thatError = that.getError();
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
        // With both fields null the hash is 961; a set error adds its own hashCode at the last
        // step.
        return java.util.Arrays.hashCode(new Object[] {getByJwt(), getError()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RefreshJwtResult").append("{");
        b.append("ByJwt:").append(getByJwt()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
