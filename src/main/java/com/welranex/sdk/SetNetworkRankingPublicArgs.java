/*
 * A Java proxy carrying one IsPublic flag for a native request. The flag is read and written
 * through native accessors, and equality, hashing and the string form use its current value.
 */
package com.welranex.sdk;

import go.Seq;

public final class SetNetworkRankingPublicArgs implements Seq.Proxy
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
 * Wraps an existing handle rather than allocating a new peer.
 */
SetNetworkRankingPublicArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
public SetNetworkRankingPublicArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native boolean getIsPublic();
public final native void setIsPublic(boolean v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof SetNetworkRankingPublicArgs)) {
        return false;
    }
    SetNetworkRankingPublicArgs that = (SetNetworkRankingPublicArgs)o;
    boolean eq = true;	
        // Equal exactly when both flags match, regardless of which peers the proxies wrap.
        eq = eq && (this.getIsPublic() == that.getIsPublic());
    return eq;
}

@Override public int hashCode() {
    // The hash is 1262 for true (31 + 1231) and 1268 for false (31 + 1237).
    return java.util.Arrays.hashCode(new Object[] {
        	java.lang.Boolean.valueOf(this.getIsPublic())        
    });
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("SetNetworkRankingPublicArgs").append("{");
        // Prints as SetNetworkRankingPublicArgs{IsPublic:true,} with the trailing comma kept.
        b.append("IsPublic:").append(getIsPublic()).append(",");
    return b.append("}").toString();
}

}
