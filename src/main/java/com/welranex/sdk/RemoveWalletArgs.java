/*
 * A Java proxy carrying a wallet id string for a native request. Reads and writes go through
 * native accessors, and equals, hashCode and toString use the id's current value.
 */
package com.welranex.sdk;

import go.Seq;

public final class RemoveWalletArgs implements Seq.Proxy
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
 * Adopts an existing handle; no new peer is allocated.
 */
RemoveWalletArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
public RemoveWalletArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native String getWalletId();
public final native void setWalletId(String v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof RemoveWalletArgs)) {
        return false;
    }
    RemoveWalletArgs that = (RemoveWalletArgs)o;
    boolean eq = true;	
        String thisWalletId = this.getWalletId();
        String thatWalletId = that.getWalletId();
        // Two null ids are equal; otherwise String.equals compares them character by character.
        eq = eq && (thisWalletId == null ? thatWalletId == null : thisWalletId.equals(thatWalletId));
    return eq;
}

@Override public int hashCode() {
    // A null id hashes to 31; any other id hashes to 31 plus its String hash.
    return java.util.Arrays.hashCode(new Object[] {
            this.getWalletId()        
    });
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("RemoveWalletArgs").append("{");
        // The output ends with a comma before the brace, for example
        // RemoveWalletArgs{WalletId:w1,}.
        b.append("WalletId:").append(getWalletId()).append(",");
    return b.append("}").toString();
}

}
