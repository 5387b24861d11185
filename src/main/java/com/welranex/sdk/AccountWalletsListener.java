package com.welranex.sdk;

/** notify on account wallets */
public interface AccountWalletsListener {
	/**
	 * Carries no arguments. Listeners must fetch the current wallets themselves.
	 */
	void accountWalletsChanged();
}
