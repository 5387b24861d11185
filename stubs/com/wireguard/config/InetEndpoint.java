// Stand-in for the WireGuard config library: written from the app's callers.
package com.wireguard.config;

/** A peer's endpoint, written "host:port" or "[IPv6]:port"; the host is kept as written, never resolved. */
public final class InetEndpoint {

    private final String host;
    private final int port;

    private InetEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Throws IllegalArgumentException when the text is no "host:port" with a port of 1 to 65535. */
    public static InetEndpoint parse(String text) {
        String s = text.trim();
        int colon = s.lastIndexOf(':');
        if (colon <= 0) throw new IllegalArgumentException("expected host:port");
        String host = s.substring(0, colon);
        String portText = s.substring(colon + 1);
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
            InetNetwork.parseAddress(host);
        } else if (host.indexOf(':') >= 0 || host.indexOf('[') >= 0 || host.indexOf(']') >= 0) {
            throw new IllegalArgumentException("an IPv6 host is written in brackets");
        }
        if (host.isEmpty() || host.matches(".*\\s.*")) throw new IllegalArgumentException("bad host");
        if (!portText.matches("\\d{1,5}") || Integer.parseInt(portText) < 1 || Integer.parseInt(portText) > 65535) {
            throw new IllegalArgumentException("port must be 1 to 65535");
        }
        return new InetEndpoint(host, Integer.parseInt(portText));
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InetEndpoint && host.equals(((InetEndpoint) o).host) && port == ((InetEndpoint) o).port;
    }

    @Override
    public int hashCode() {
        return host.hashCode() * 31 + port;
    }

    @Override
    public String toString() {
        return (host.indexOf(':') >= 0 ? "[" + host + "]" : host) + ':' + port;
    }
}
