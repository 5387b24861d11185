/*
 * Proxies a native result object holding a single AccountPointsList, reached by refnum through a
 * native getter and setter.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AccountPointsResult implements Seq.Proxy {
	static { Sdk.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}
	
	AccountPointsResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public AccountPointsResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();

	public final native AccountPointsList getAccountPoints();
	public final native void setAccountPoints(AccountPointsList v);

	/**
	 * Equal when both lists are null or the first list's equals accepts the second. A null list
	 * never equals a non-null one.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AccountPointsResult)) {
			return false;
		}
		AccountPointsResult that = (AccountPointsResult)o;
		
		{
			AccountPointsList a = this.getAccountPoints();
			AccountPointsList b = that.getAccountPoints();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		
		
		return true;
	}

	/**
	 * Arrays.hashCode over one element: a null list gives 31, otherwise the result is 31 plus the
	 * list's own hash.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[]{
			getAccountPoints()
		});
	}

	/**
	 * Produces AccountPointsResult{AccountPoints:...,}, embedding the list's own toString output.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AccountPointsResult").append("{");
		b.append("AccountPoints:").append(getAccountPoints()).append(",");
		b.append("}");
		return b.toString();
	}
	

	
}
