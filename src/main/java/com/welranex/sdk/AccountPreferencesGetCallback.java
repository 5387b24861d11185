package com.welranex.sdk;

/**
 * AccountPreferencesGetCallback is the callback for getting account preferences
 */
public interface AccountPreferencesGetCallback {
	/**
	 * Receives the result and an Exception together in one call.
	 */
	void result(AccountPreferencesGetResult v, Exception e);
}
