/*
 * A Java proxy pairing a Success flag with a RemoveWalletError, both held by the native peer.
 * equals, hashCode and toString each read both fields, so results from different peers match when
 * the flag and the error agree.
 */
package com.welranex.sdk;

import go.Seq;

public final class RemoveWalletResult implements Seq.Proxy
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
 * Adopts an existing handle, registering it with Seq without creating a peer.
 */
RemoveWalletResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
public RemoveWalletResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native boolean getSuccess();
public final native void setSuccess(boolean v);

public final native RemoveWalletError getError();
public final native void setError(RemoveWalletError v);

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof RemoveWalletResult)) {
        return false;
    }
    RemoveWalletResult that = (RemoveWalletResult)o;
    boolean eq = true;	
        // Success is compared first. If it differs, the error getters on the next lines still run,
        // but their comparison is skipped.
        eq = eq && (this.getSuccess() == that.getSuccess());
        RemoveWalletError thisError = this.getError();
        RemoveWalletError thatError = that.getError();
        // Two null errors count as equal; otherwise RemoveWalletError.equals decides.
        eq = eq && (thisError == null ? thatError == null : thisError.equals(thatError));
    return eq;
}

@Override public int hashCode() {
    // The flag is boxed so Boolean.hashCode applies, giving 1231 for true and 1237 for false. For
    // example, false with a null error gives 31 * (31 + 1237) + 0 = 39308.
    return java.util.Arrays.hashCode(new Object[] {
        	java.lang.Boolean.valueOf(this.getSuccess()),        
            this.getError()        
    });
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("RemoveWalletResult").append("{");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
    return b.append("}").toString();
}

}
