/*
 * Proxies the native result of reading account preferences. It carries one boolean,
 * productUpdates, which is read and written natively through refnum.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

/** The `AccountPreferencesGetResult` is the result passed to `AccountPreferencesGetCallback` */
public final class AccountPreferencesGetResult implements Seq.Proxy {
	static { Sdk.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}
	
	AccountPreferencesGetResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public AccountPreferencesGetResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();

	public final native boolean getProductUpdates();
	public final native void setProductUpdates(boolean v);

	/**
	 * Equal exactly when both objects report the same productUpdates value. Refnums are not
	 * compared.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AccountPreferencesGetResult)) {
			return false;
		}
		AccountPreferencesGetResult that = (AccountPreferencesGetResult)o;
		
		if(this.getProductUpdates() != that.getProductUpdates()) { return false; }
		
		
		return true;
	}

	/**
	 * The boolean is boxed, so the hash is 31 + 1231 = 1262 for true and 31 + 1237 = 1268 for
	 * false.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[]{
			getProductUpdates()
		});
	}

	/**
	 * Prints e.g. AccountPreferencesGetResult{ProductUpdates:true,}.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AccountPreferencesGetResult").append("{");
		b.append("ProductUpdates:").append(getProductUpdates()).append(",");
		b.append("}");
		return b.toString();
	}
	

	
}
