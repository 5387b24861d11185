// Stand-in for the AmneziaWG config library: written from the app's callers.
package org.amnezia.awg.config;

import org.amnezia.awg.config.BadConfigException.Reason;
import org.amnezia.awg.config.BadConfigException.Section;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** A tunnel config: one [Interface] and its [Peer]s, read from and written as awg-quick / wg-quick text. */
public final class Config {

    private final Interface iface;
    private final List<Peer> peers;

    private Config(Interface iface, List<Peer> peers) {
        this.iface = iface;
        this.peers = Collections.unmodifiableList(new ArrayList<>(peers));
    }

    /**
     * Reads awg-quick / wg-quick text (UTF-8): sections [Interface] and [Peer], "Key = value" lines
     * (keys in any case), '#' comments. The first thing wrong ends the read with a BadConfigException.
     */
    public static Config parse(InputStream stream) throws IOException, BadConfigException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        Builder config = new Builder();
        Interface.Builder iface = null;
        Peer.Builder peer = null;
        Section section = Section.CONFIG;
        String line;
        while ((line = reader.readLine()) != null) {
            int hash = line.indexOf('#');
            line = (hash < 0 ? line : line.substring(0, hash)).trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("[")) {
                if (peer != null) config.addPeer(peer.build());
                peer = null;
                if (!line.endsWith("]")) throw new BadConfigException(section, "", Reason.SYNTAX_ERROR, line);
                String name = line.substring(1, line.length() - 1).trim();
                if (name.equalsIgnoreCase("Interface")) {
                    if (iface == null) iface = new Interface.Builder();
                    section = Section.INTERFACE;
                } else if (name.equalsIgnoreCase("Peer")) {
                    peer = new Peer.Builder();
                    section = Section.PEER;
                } else {
                    throw new BadConfigException(Section.CONFIG, "", Reason.UNKNOWN_SECTION, line);
                }
                continue;
            }
            int eq = line.indexOf('=');
            if (eq <= 0 || section == Section.CONFIG) throw new BadConfigException(section, "", Reason.SYNTAX_ERROR, line);
            String key = line.substring(0, eq).trim();
            String value = line.substring(eq + 1).trim();
            if (section == Section.INTERFACE) iface.parse(key, value);
            else peer.parse(key, value);
        }
        if (peer != null) config.addPeer(peer.build());
        if (iface == null) throw new BadConfigException(Section.INTERFACE, "", Reason.MISSING_SECTION, "");
        return config.setInterface(iface.build()).build();
    }

    public Interface getInterface() {
        return iface;
    }

    public List<Peer> getPeers() {
        return peers;
    }

    // includeScripts: write the PreUp/PostUp/PreDown/PostDown lines; wgCompatible: leave out the AmneziaWG keys (Jc..H4, I1..I5).
    public String toAwgQuickString(boolean includeScripts, boolean wgCompatible) {
        StringBuilder sb = new StringBuilder();
        iface.write(sb, includeScripts, wgCompatible);
        for (Peer peer : peers) peer.write(sb);
        return sb.toString();
    }

    /** The wg-quick text: the awg-quick text without the AmneziaWG keys; includeScripts as above. */
    public String toWgQuickString(boolean includeScripts) {
        return toAwgQuickString(includeScripts, true);
    }

    static void line(StringBuilder sb, String key, Object value) {
        if (value != null) sb.append(key).append(" = ").append(value).append('\n');
    }

    static void line(StringBuilder sb, String key, Collection<?> values) {
        if (values.isEmpty()) return;
        List<String> texts = new ArrayList<>();
        for (Object value : values) texts.add(value.toString());
        line(sb, key, String.join(", ", texts));
    }

    /** The entries of a comma-separated value, trimmed, empty ones skipped. */
    static List<String> list(String value) {
        List<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) items.add(item.trim());
        }
        return items;
    }

    static int number(Section section, String location, String value) throws BadConfigException {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new BadConfigException(section, location, Reason.INVALID_NUMBER, value);
        }
    }

    static Key key(Section section, String location, String value) throws BadConfigException {
        try {
            return Key.fromBase64(value);
        } catch (IllegalArgumentException e) {
            throw new BadConfigException(section, location, Reason.INVALID_KEY, value, e);
        }
    }

    static InetNetwork network(Section section, String location, String value) throws BadConfigException {
        try {
            return InetNetwork.parse(value);
        } catch (IllegalArgumentException e) {
            throw new BadConfigException(section, location, Reason.INVALID_VALUE, value, e);
        }
    }

    static InetAddress address(Section section, String location, String value) throws BadConfigException {
        try {
            return InetNetwork.parseAddress(value);
        } catch (IllegalArgumentException e) {
            throw new BadConfigException(section, location, Reason.INVALID_VALUE, value, e);
        }
    }

    public static final class Builder {
        private Interface iface;
        private final List<Peer> peers = new ArrayList<>();

        public Builder setInterface(Interface iface) {
            this.iface = iface;
            return this;
        }

        public Builder addPeer(Peer peer) {
            peers.add(peer);
            return this;
        }

        public Builder addPeers(Collection<Peer> peers) {
            this.peers.addAll(peers);
            return this;
        }

        public Config build() throws BadConfigException {
            // A builder with no interface fails here with the checked BadConfigException. The
            // WireGuard library's Config.Builder.build throws an unchecked
            // IllegalArgumentException in that case.
            if (iface == null) throw new BadConfigException(Section.INTERFACE, "", Reason.MISSING_SECTION, "");
            return new Config(iface, peers);
        }
    }
}
