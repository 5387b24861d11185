/*
 * Proxies a native account controller whose only operation of its own is wallet address
 * validation. start, stop and close are native overrides of its Sub and ViewController interfaces.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AccountViewController implements Seq.Proxy, Sub, ViewController {
	static { Sdk.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}
	
	AccountViewController(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public AccountViewController() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	
	@Override public native void start();
	

	
	@Override public native void stop();
	

	
	/**
	 * Returns nothing: the outcome of checking address is handed to callback instead, so callers
	 * must handle the result there rather than from this call.
	 */
	public native void walletValidateAddress(String address, WalletValidateAddressCallback callback);
	
	@Override public native void close();

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AccountViewController)) {
			return false;
		}
		AccountViewController that = (AccountViewController)o;
		
		
		return true;
	}

	@Override public int hashCode() {
		return Arrays.hashCode(new Object[]{
			
		});
	}

	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AccountViewController").append("{");
		
		b.append("}");
		return b.toString();
	}
	

	
}
