/*
 * A Java proxy whose only field is a SetNetworkRankingPublicError held by the native peer.
 * Equality, hashing and printing delegate to that nested proxy's own equals, hashCode and
 * toString, so a comparison reaches down to the nested Message string.
 */
package com.welranex.sdk;

import go.Seq;

public final class SetNetworkRankingPublicResult implements Seq.Proxy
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
 * Adopts an existing handle; registration with Seq happens, but no allocation does.
 */
SetNetworkRankingPublicResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
public SetNetworkRankingPublicResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native SetNetworkRankingPublicError getError();
public final native void setError(SetNetworkRankingPublicError v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof SetNetworkRankingPublicResult)) {
        return false;
    }
    SetNetworkRankingPublicResult that = (SetNetworkRankingPublicResult)o;
    boolean eq = true;	
        SetNetworkRankingPublicError thisError = this.getError();
        SetNetworkRankingPublicError thatError = that.getError();
        // Null errors on both sides are equal; otherwise the nested error's equals compares the
        // messages.
        eq = eq && (thisError == null ? thatError == null : thisError.equals(thatError));
    return eq;
}

@Override public int hashCode() {
    // A null error hashes to 31. A non-null one hashes to 31 plus the nested proxy's hash.
    return java.util.Arrays.hashCode(new Object[] {
            this.getError()        
    });
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("SetNetworkRankingPublicResult").append("{");
        // The nested error prints through its own toString, for example
        // SetNetworkRankingPublicResult{Error:SetNetworkRankingPublicError{Message:x,},}.
        b.append("Error:").append(getError()).append(",");
    return b.append("}").toString();
}

}
