/*
 * Java proxy over a Go object that holds one string field, ByJwt, reached through native get and
 * set calls. The refnum is registered with Seq when the proxy is built, and equality and hashing
 * depend only on the current ByJwt value.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class UpgradeGuestExistingNetwork implements Seq.Proxy {
    private final int refnum;

    /**
     * Increments the Go reference count before returning the refnum to the caller.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    UpgradeGuestExistingNetwork(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UpgradeGuestExistingNetwork() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    static private native int __New();
    

    /**
     * Two proxies are equal when both ByJwt values are null or when they are equal strings.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpgradeGuestExistingNetwork)) {
            return false;
        }
        UpgradeGuestExistingNetwork that = (UpgradeGuestExistingNetwork)o;
        String thisByJwt = this.getByJwt();
        String thatByJwt = that.getByJwt();
        if (thisByJwt == null) {
            if (thatByJwt != null) {
                return false;
            }
        } else if (!thisByJwt.equals(thatByJwt)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Wrapping the single field in an array keeps the hash consistent with equals even when
        // ByJwt is null.
        return Arrays.hashCode(new Object[]{getByJwt()});
    }

    /**
     * With ByJwt unset, this gives "UpgradeGuestExistingNetwork{ByJwt:null,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpgradeGuestExistingNetwork").append("{");
        b.append("ByJwt:").append(getByJwt()).append(",");
        return b.append("}").toString();
    }

    public final native String getByJwt();
    public final native void setByJwt(String v);

    static {
        // Forces the Sdk class to initialize before any native method of this class runs.
        Sdk.touch();
    }
}
