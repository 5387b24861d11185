/*
 * A Java proxy carrying one referral code string for a native request. The code is stored only on
 * the native side, and equals, hashCode and toString are computed from its current value on every
 * call.
 */
package com.welranex.sdk;

import go.Seq;

public final class SetNetworkReferralArgs implements Seq.Proxy
{
    static
    {
        Sdk.touch();
    }
    
	private final int refnum;
	@Override public final int incRefnum()
	{
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
/**
 * Wraps an existing handle without creating a new peer.
 */
SetNetworkReferralArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
/**
 * Creates the peer through __New and registers it with Seq before returning.
 */
public SetNetworkReferralArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native String getReferralCode();
public final native void setReferralCode(String v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof SetNetworkReferralArgs)) {
        return false;
    }
    SetNetworkReferralArgs that = (SetNetworkReferralArgs)o;
    boolean eq = true;	
        String thisReferralCode = this.getReferralCode();
        String thatReferralCode = that.getReferralCode();
        // Two null codes count as equal; otherwise String.equals decides, so the comparison is
        // case-sensitive.
        eq = eq && (thisReferralCode == null ? thatReferralCode == null : thisReferralCode.equals(thatReferralCode));
    return eq;
}

@Override public int hashCode() {
    // A null code hashes to 31, computed as 31 * 1 + 0.
    return java.util.Arrays.hashCode(new Object[] {
            this.getReferralCode()        
    });
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("SetNetworkReferralArgs").append("{");
        // A null code prints as ReferralCode:null, followed by the trailing comma.
        b.append("ReferralCode:").append(getReferralCode()).append(",");
    return b.append("}").toString();
}

}
