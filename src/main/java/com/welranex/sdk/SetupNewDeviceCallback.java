package com.welranex.sdk;

/**
 * Called from the Go side with a new device to set up; returns whether setup succeeded.
 */
public interface SetupNewDeviceCallback {
    /**
     * The boolean goes back to the Go side as the setup outcome.
     */
    boolean setupNewDevice(Device device, ProxyConfigResult configResult);
}
