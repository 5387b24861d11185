/*
 * A Java proxy carrying one client Id for a native request. The Id is stored and fetched only
 * through native accessors, and equality, hashing and the string form follow its current value.
 */
package com.welranex.sdk;

import go.Seq;

public final class RemoveNetworkClientArgs implements Seq.Proxy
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
 * Wraps a handle that already exists rather than creating a new peer.
 */
RemoveNetworkClientArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
/**
 * Creates a peer through __New and registers it with Seq before returning.
 */
public RemoveNetworkClientArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native Id getClientId();
public final native void setClientId(Id v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof RemoveNetworkClientArgs)) {
        return false;
    }
    RemoveNetworkClientArgs that = (RemoveNetworkClientArgs)o;
    boolean eq = true;	
        Id thisClientId = this.getClientId();
        Id thatClientId = that.getClientId();
        // Compares by delegating to Id.equals, with two null Ids treated as equal. Proxies over
        // distinct peers can therefore be equal.
        eq = eq && (thisClientId == null ? thatClientId == null : thisClientId.equals(thatClientId));
    return eq;
}

@Override public int hashCode() {
    // A null Id hashes to 31, computed as 31 * 1 + 0.
    return java.util.Arrays.hashCode(new Object[] {
            this.getClientId()        
    });
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("RemoveNetworkClientArgs").append("{");
        b.append("ClientId:").append(getClientId()).append(",");
    return b.append("}").toString();
}

}
