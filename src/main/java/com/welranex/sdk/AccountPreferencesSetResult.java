/*
 * Proxies a native result object for setting account preferences. It exposes no fields, only the
 * refnum link kept by Seq.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

/** The `AccountPreferencesSetResult` is the result passed to `AccountPreferencesSetCallback` */
public final class AccountPreferencesSetResult implements Seq.Proxy {
	static { Sdk.touch(); }
	
	private final int refnum;
	
	/**
	 * Raises the native reference count for refnum and returns the number unchanged.
	 */
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}
	
	AccountPreferencesSetResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public AccountPreferencesSetResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();


	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AccountPreferencesSetResult)) {
			return false;
		}
		AccountPreferencesSetResult that = (AccountPreferencesSetResult)o;
		
		return true;
	}

	/**
	 * Arrays.hashCode of an empty array is 1, so every instance hashes to 1.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[]{
			
		});
	}

	/**
	 * Always yields AccountPreferencesSetResult{}.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AccountPreferencesSetResult").append("{");
		
		b.append("}");
		return b.toString();
	}
	

	
}
