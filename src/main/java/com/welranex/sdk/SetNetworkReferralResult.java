/*
 * A Java proxy whose single field is a SetNetworkReferralError held by the native peer. equals,
 * hashCode and toString delegate to that nested proxy, so results depend on the nested Message.
 */
package com.welranex.sdk;

import go.Seq;

public final class SetNetworkReferralResult implements Seq.Proxy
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
 * Wraps an existing handle and registers it with Seq, without allocating.
 */
SetNetworkReferralResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
public SetNetworkReferralResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native SetNetworkReferralError getError();
public final native void setError(SetNetworkReferralError v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof SetNetworkReferralResult)) {
        return false;
    }
    SetNetworkReferralResult that = (SetNetworkReferralResult)o;
    boolean eq = true;	
        SetNetworkReferralError thisError = this.getError();
        SetNetworkReferralError thatError = that.getError();
        // Two null errors are equal; otherwise SetNetworkReferralError.equals compares their
        // messages.
        eq = eq && (thisError == null ? thatError == null : thisError.equals(thatError));
    return eq;
}

@Override public int hashCode() {
    // A null error hashes to 31; a non-null one hashes to 31 plus the nested proxy's hash.
    return java.util.Arrays.hashCode(new Object[] {
            this.getError()        
    });
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("SetNetworkReferralResult").append("{");
        // The nested error is printed through its own toString, inside this object's braces.
        b.append("Error:").append(getError()).append(",");
    return b.append("}").toString();
}

}
