/*
 * Listener whose single method receives a NetworkClientInfoList argument.
 */
package com.welranex.sdk;

public interface NetworkClientsListener  {
    void networkClientsChanged(NetworkClientInfoList clients);
}
