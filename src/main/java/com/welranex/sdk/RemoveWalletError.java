/*
 * A Java proxy holding a single Message string for a native peer. The accessors cross into native
 * code, and the object methods compare, hash and print the live Message.
 */
package com.welranex.sdk;

import go.Seq;

public final class RemoveWalletError implements Seq.Proxy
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
 * Wraps an existing handle without calling __New.
 */
RemoveWalletError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
public RemoveWalletError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native String getMessage();
public final native void setMessage(String v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof RemoveWalletError)) {
        return false;
    }
    RemoveWalletError that = (RemoveWalletError)o;
    boolean eq = true;	
        String thisMessage = this.getMessage();
        String thatMessage = that.getMessage();
        // Message values are compared with null equal to null, so separate peers with the same
        // text are equal.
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
    b.append("RemoveWalletError").append("{");
        // A null message appears as Message:null in the output.
        b.append("Message:").append(getMessage()).append(",");
    return b.append("}").toString();
}

}
