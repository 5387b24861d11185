/*
 * A Java proxy holding one Message string for a native peer. The native getter and setter are its
 * only storage, and equals, hashCode and toString all read the current Message.
 */
package com.welranex.sdk;

import go.Seq;

public final class SetNetworkRankingPublicError implements Seq.Proxy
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
 * Package-private wrapper for an existing handle; no new peer is made.
 */
SetNetworkRankingPublicError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
/**
 * Allocates a peer with __New, then registers it with Seq before returning.
 */
public SetNetworkRankingPublicError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native String getMessage();
public final native void setMessage(String v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof SetNetworkRankingPublicError)) {
        return false;
    }
    SetNetworkRankingPublicError that = (SetNetworkRankingPublicError)o;
    boolean eq = true;	
        String thisMessage = this.getMessage();
        String thatMessage = that.getMessage();
        // Null compares equal to null; any other pair is compared with String.equals.
        eq = eq && (thisMessage == null ? thatMessage == null : thisMessage.equals(thatMessage));
    return eq;
}

@Override public int hashCode() {
    // A null message hashes to 31, computed as 31 * 1 + 0.
    return java.util.Arrays.hashCode(new Object[] {
            this.getMessage()        
    });
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("SetNetworkRankingPublicError").append("{");
        b.append("Message:").append(getMessage()).append(",");
    return b.append("}").toString();
}

}
