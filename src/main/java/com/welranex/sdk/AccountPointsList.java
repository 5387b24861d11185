/*
 * Proxies a natively held list of AccountPoint by refnum. Size, element access, appending,
 * membership and JSON conversion all run as native calls on the object behind that refnum, with
 * nothing cached in Java.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AccountPointsList implements Seq.Proxy {
	static { Sdk.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}
	
	AccountPointsList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public AccountPointsList() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	
	/**
	 * Serializes the native list to JSON bytes. Errors from the native side reach the caller as
	 * the declared Exception, as they do for unmarshalJSON.
	 */
	public native byte[] marshalJSON() throws Exception;

	public native void unmarshalJSON(byte[] data) throws Exception;
	
	public native long len();
	
	/**
	 * Takes a long position, the same type len() returns.
	 */
	public native AccountPoint get(long v);
	
	public native void add(AccountPoint v);
	
	public native boolean contains(AccountPoint v);
	

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AccountPointsList)) {
			return false;
		}
		AccountPointsList that = (AccountPointsList)o;
		
		
		return true;
	}

	@Override public int hashCode() {
		return Arrays.hashCode(new Object[]{
			
		});
	}

	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AccountPointsList").append("{");
		
		b.append("}");
		return b.toString();
	}
	

	
}
