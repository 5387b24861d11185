package com.welranex.sdk;

/**
 * ActiveNetworkSpaceChangeListener is an interface for receiving change notifications.
 */
public interface ActiveNetworkSpaceChangeListener {
	
	/**
	 * The new NetworkSpace is passed in the call itself.
	 */
	void activeNetworkSpaceChanged(NetworkSpace networkSpace);
	
}
