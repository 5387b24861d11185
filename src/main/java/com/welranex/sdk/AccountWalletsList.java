/*
 * Proxies a natively held list of AccountWallet by refnum. Length, indexed reads, appends,
 * membership checks and JSON conversion are all native calls on the object behind that refnum.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

/**
 * An `AccountWalletsList` is a list of `AccountWallet`
 */
public final class AccountWalletsList implements Seq.Proxy {
	static { Sdk.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}
	
	/**
	 * __NewAccountWalletsList() creates a new native list, and the proxy then registers its refnum
	 * with Seq.
	 */
	public AccountWalletsList() { this.refnum = __NewAccountWalletsList(); Seq.trackGoRef(refnum, this); }
	
	private static native int __NewAccountWalletsList();
	AccountWalletsList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	
	public native long len();
	
	/**
	 * The index is a long, the same type len() returns.
	 */
	public native AccountWallet get(long index);
	
	public native void add(AccountWallet v);

	public native boolean contains(AccountWallet v);

	public native byte[] marshalJSON() throws Exception;

	/**
	 * Fills the native list from JSON bytes. Errors from the native side reach the caller as the
	 * declared Exception.
	 */
	public native void unmarshalJSON(byte[] data) throws Exception;

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AccountWalletsList)) {
			return false;
		}
		AccountWalletsList that = (AccountWalletsList)o;
		
		
		return true;
	}

	@Override public int hashCode() {
		return Arrays.hashCode(new Object[]{
			
		});
	}

	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AccountWalletsList").append("{");
		
		b.append("}");
		return b.toString();
	}
	

	
}
