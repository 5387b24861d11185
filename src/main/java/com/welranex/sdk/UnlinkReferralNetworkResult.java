/*
 * Wraps a Go-side object that exposes no fields, as a Java proxy identified by refnum and
 * registered with Seq. Having no fields, any two instances are equal and share one hash code.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class UnlinkReferralNetworkResult implements Seq.Proxy {
    private final int refnum;

    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    UnlinkReferralNetworkResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public UnlinkReferralNetworkResult() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    static private native int __New();
    

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UnlinkReferralNetworkResult)) {
            return false;
        }
        UnlinkReferralNetworkResult that = (UnlinkReferralNetworkResult)o;
        return true;
    }

    @Override public int hashCode() {
        // Arrays.hashCode of an empty array is 1, so every instance hashes to 1, which matches
        // equals treating all instances alike.
        return Arrays.hashCode(new Object[]{});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UnlinkReferralNetworkResult").append("{");
        return b.append("}").toString();
    }

    static {
        Sdk.touch();
    }
}
