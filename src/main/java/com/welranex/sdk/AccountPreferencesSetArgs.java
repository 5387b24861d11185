/*
 * Proxies the native argument object for setting account preferences. Its only field,
 * productUpdates, lives natively and is reached by refnum.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AccountPreferencesSetArgs implements Seq.Proxy {
	static { Sdk.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}
	
	AccountPreferencesSetArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	/**
	 * __New() makes a new native object, and this proxy then registers its refnum with Seq.
	 */
	public AccountPreferencesSetArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();

	public final native boolean getProductUpdates();
	public final native void setProductUpdates(boolean v);

	/**
	 * Compares only productUpdates, so two argument objects with the same flag are equal even when
	 * their refnums differ.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AccountPreferencesSetArgs)) {
			return false;
		}
		AccountPreferencesSetArgs that = (AccountPreferencesSetArgs)o;
		
		if(this.getProductUpdates() != that.getProductUpdates()) { return false; }
		
		
		return true;
	}

	/**
	 * The hash is 1262 when productUpdates is true and 1268 when it is false, from Arrays.hashCode
	 * over the boxed Boolean.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[]{
			getProductUpdates()
		});
	}

	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AccountPreferencesSetArgs").append("{");
		b.append("ProductUpdates:").append(getProductUpdates()).append(",");
		b.append("}");
		return b.toString();
	}
	

	
}
