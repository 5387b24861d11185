/*
 * A Java proxy whose only field is an ApiError, read and set through native accessors. Equality,
 * hashing and the string form all derive from that field's current value.
 */
package com.welranex.sdk;

import go.Seq;

public final class RemoveNetworkClientResult implements Seq.Proxy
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
	
RemoveNetworkClientResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
/**
 * Creates a new native peer via __New and registers it with Seq before the constructor returns.
 */
public RemoveNetworkClientResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native ApiError getError();
public final native void setError(ApiError v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof RemoveNetworkClientResult)) {
        return false;
    }
    RemoveNetworkClientResult that = (RemoveNetworkClientResult)o;
    boolean eq = true;	
        ApiError thisError = this.getError();
        ApiError thatError = that.getError();
        // Null errors on both sides compare equal; otherwise ApiError.equals decides.
        eq = eq && (thisError == null ? thatError == null : thisError.equals(thatError));
    return eq;
}

@Override public int hashCode() {
    // A null error gives a hash of 31, from 31 * 1 + 0.
    return java.util.Arrays.hashCode(new Object[] {
            this.getError()        
    });
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("RemoveNetworkClientResult").append("{");
        // A null error prints as Error:null, followed by the trailing comma.
        b.append("Error:").append(getError()).append(",");
    return b.append("}").toString();
}

}
