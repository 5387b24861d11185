/*
 * Callback with a single method taking two long values and a byte array.
 */
package com.welranex.sdk;

public interface ReceivePacket {
    void receivePacket(long p0, long p1, byte[] p2);
}
