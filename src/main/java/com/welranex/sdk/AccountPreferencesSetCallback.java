package com.welranex.sdk;

/**
 * AccountPreferencesSetCallback is the callback for setting an account preference
 */
public interface AccountPreferencesSetCallback {
	/**
	 * Receives the set result and an Exception together in one call.
	 */
	void result(AccountPreferencesSetResult v, Exception e);
}
