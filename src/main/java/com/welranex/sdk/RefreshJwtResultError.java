/*
 * A Java proxy for a peer object that Seq tracks by a refnum handle. Its single Message string is
 * read and written only through native accessors. equals, hashCode and toString all read the
 * current Message, so two proxies that wrap different peers still compare equal when their
 * messages match.
 */
package com.welranex.sdk;

import go.Seq;

public final class RefreshJwtResultError implements Seq.Proxy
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
 * Wraps a handle that already exists instead of allocating a peer. It is package-private, so only
 * code in this package can adopt raw handles.
 */
RefreshJwtResultError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
public RefreshJwtResultError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native String getMessage();
public final native void setMessage(String v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof RefreshJwtResultError)) {
        return false;
    }
    RefreshJwtResultError that = (RefreshJwtResultError)o;
    boolean eq = true;	
        String thisMessage = this.getMessage();
        String thatMessage = that.getMessage();
        // Two null messages count as equal; otherwise String.equals decides.
        eq = eq && (thisMessage == null ? thatMessage == null : thisMessage.equals(thatMessage));
    return eq;
}

@Override public int hashCode() {
    // With a null message, Arrays.hashCode yields 31, computed as 31 * 1 + 0.
    return java.util.Arrays.hashCode(new Object[] {
            this.getMessage()        
    });
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("RefreshJwtResultError").append("{");
        // The output keeps a trailing comma, for example RefreshJwtResultError{Message:abc,}.
        b.append("Message:").append(getMessage()).append(",");
    return b.append("}").toString();
}

}
