/*
 * Proxies a native controller for the product-updates preference. start, stop and close are native
 * overrides of its interfaces, and getAllowProductUpdates reads the current flag.
 * updateAllowProductUpdates sends a new flag, and AllowProductUpdatesListener instances can be
 * registered with addAllowProductUpdatesListener.
 */
package com.welranex.sdk;

import go.Seq;

import java.util.Arrays;

public final class AccountPreferencesViewController implements Seq.Proxy, Sub, ViewController {
	static { Sdk.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
	}
	
	AccountPreferencesViewController(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public AccountPreferencesViewController() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	
	@Override public native void start();
	

	
	@Override public native void stop();
	

	
	public native boolean getAllowProductUpdates();
	

	/**
	 * Returns a Sub for this registration; Sub is the same interface this controller implements.
	 */
	public native Sub addAllowProductUpdatesListener(AllowProductUpdatesListener v);
	
	/**
	 * Passes the new flag to the native controller. The Java side keeps no copy, so
	 * getAllowProductUpdates always asks the native side again.
	 */
	public native void updateAllowProductUpdates(boolean v);
	
	@Override public native void close();

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof AccountPreferencesViewController)) {
			return false;
		}
		AccountPreferencesViewController that = (AccountPreferencesViewController)o;
		
		
		return true;
	}

	@Override public int hashCode() {
		return Arrays.hashCode(new Object[]{
			
		});
	}

	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AccountPreferencesViewController").append("{");
		
		b.append("}");
		return b.toString();
	}
	

	
}
