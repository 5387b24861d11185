/*
 * Receives a boolean carrying the product-updates allowance state.
 */
package com.welranex.sdk;

public interface AllowProductUpdatesListener {
	void stateChanged(boolean allowProductUpdates);
}
