// Stand-in for the WireGuard config library: written from the app's callers.
package com.wireguard.config;

import java.util.Arrays;
import java.util.Base64;

/** A 32-byte Curve25519 key, written in configs as base64. */
public final class Key {

    static final int LENGTH = 32;

    private final byte[] bytes;

    Key(byte[] bytes) {
        if (bytes.length != LENGTH) {
            throw new IllegalArgumentException("a key has " + LENGTH + " bytes, not " + bytes.length);
        }
        this.bytes = bytes.clone();
    }

    /** Reads a base64 key; throws IllegalArgumentException when the text is not base64 of 32 bytes. */
    public static Key fromBase64(String text) {
        return new Key(Base64.getDecoder().decode(text.trim()));
    }

    public String toBase64() {
        return Base64.getEncoder().encodeToString(bytes);
    }

    byte[] bytes() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Key && Arrays.equals(bytes, ((Key) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
