// Stand-in for the AmneziaWG config library: written from the app's callers.
package org.amnezia.awg.config;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

/** An IP address with a prefix length, written "address/mask" (the mask defaults to the full length). */
public final class InetNetwork {

    private final InetAddress address;
    private final int mask;

    private InetNetwork(InetAddress address, int mask) {
        this.address = address;
        this.mask = mask;
    }

    /** Throws IllegalArgumentException when the text is no IP literal with an optional prefix length. */
    public static InetNetwork parse(String text) {
        // Bad text throws IllegalArgumentException in this stub; WireGuard's InetNetwork.parse
        // throws its own ParseException instead.
        String s = text.trim();
        int slash = s.indexOf('/');
        InetAddress address = parseAddress(slash < 0 ? s : s.substring(0, slash));
        int max = address instanceof Inet4Address ? 32 : 128;
        if (slash < 0) return new InetNetwork(address, max);
        String maskText = s.substring(slash + 1).trim();
        if (!maskText.matches("\\d{1,3}") || Integer.parseInt(maskText) > max) {
            throw new IllegalArgumentException("prefix length must be 0 to " + max);
        }
        return new InetNetwork(address, Integer.parseInt(maskText));
    }

    /** Reads an IPv4 or IPv6 literal (IPv6 optionally in brackets) without any name lookup. */
    static InetAddress parseAddress(String text) {
        String s = text.trim();
        if (s.startsWith("[") && s.endsWith("]")) s = s.substring(1, s.length() - 1);
        try {
            if (s.indexOf(':') >= 0) {
                if (!s.matches("[0-9A-Fa-f:.]+")) throw new IllegalArgumentException("not an IP address");
                // Bracketed, the JDK reads it as an IPv6 literal or refuses it, never resolving a name.
                return InetAddress.getByName("[" + s + "]");
            }
            if (!s.matches("\\d{1,3}(\\.\\d{1,3}){3}")) throw new IllegalArgumentException("not an IP address");
            String[] parts = s.split("\\.");
            byte[] bytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                int octet = Integer.parseInt(parts[i]);
                if (octet > 255) throw new IllegalArgumentException("IPv4 octet above 255");
                bytes[i] = (byte) octet;
            }
            return InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("not an IP address", e);
        }
    }

    /** The address as text; IPv6 with its longest run of zero groups shortened to "::". */
    static String addressText(InetAddress address) {
        if (address instanceof Inet4Address) return address.getHostAddress();
        byte[] b = address.getAddress();
        int[] groups = new int[8];
        for (int i = 0; i < 8; i++) groups[i] = ((b[2 * i] & 0xff) << 8) | (b[2 * i + 1] & 0xff);
        int bestStart = -1;
        int bestLength = 1;
        for (int i = 0; i < 8; ) {
            int j = i;
            while (j < 8 && groups[j] == 0) j++;
            if (j - i > bestLength) {
                bestStart = i;
                bestLength = j - i;
            }
            i = j == i ? i + 1 : j;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == bestStart) {
                sb.append("::");
                i += bestLength - 1;
                continue;
            }
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ':') sb.append(':');
            sb.append(Integer.toHexString(groups[i]));
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InetNetwork && address.equals(((InetNetwork) o).address) && mask == ((InetNetwork) o).mask;
    }

    @Override
    public int hashCode() {
        return address.hashCode() * 31 + mask;
    }

    @Override
    public String toString() {
        return addressText(address) + '/' + mask;
    }
}
