/*
 * Java proxy over a Go object holding one string field, ByJwt, read and written through native
 * calls. It serves as the network part of UpgradeGuestResult, and its equality and hash depend
 * only on ByJwt.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class UpgradeGuestNetwork implements Seq.Proxy {
    private final int refnum;

    /**
     * Increments the Go reference count before returning the refnum to the caller.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    UpgradeGuestNetwork(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Creates a new Go object through __New and registers its refnum with Seq.
     */
    public UpgradeGuestNetwork() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    static private native int __New();
    

    /**
     * Equal when both ByJwt values are null or both are equal strings.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpgradeGuestNetwork)) {
            return false;
        }
        UpgradeGuestNetwork that = (UpgradeGuestNetwork)o;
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
        // Consistent with equals, including when ByJwt is null.
        return Arrays.hashCode(new Object[]{getByJwt()});
    }

    /**
     * Unset ByJwt prints as "UpgradeGuestNetwork{ByJwt:null,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpgradeGuestNetwork").append("{");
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
