// Stand-in for the AmneziaWG config library: written from the app's callers.
package org.amnezia.awg.config;

import org.amnezia.awg.config.BadConfigException.Reason;
import org.amnezia.awg.config.BadConfigException.Section;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

/** A [Peer] section: the remote public key, an optional pre-shared key, routed networks, endpoint and keepalive. */
public final class Peer {

    private final Key publicKey;
    private final Key preSharedKey;
    private final Set<InetNetwork> allowedIps;
    private final InetEndpoint endpoint;
    private final Integer persistentKeepalive;

    private Peer(Builder b) {
        publicKey = b.publicKey;
        preSharedKey = b.preSharedKey;
        allowedIps = Collections.unmodifiableSet(new LinkedHashSet<>(b.allowedIps));
        endpoint = b.endpoint;
        persistentKeepalive = b.persistentKeepalive;
    }

    public Key getPublicKey() { return publicKey; }
    public Optional<Key> getPreSharedKey() { return Optional.ofNullable(preSharedKey); }
    public Set<InetNetwork> getAllowedIps() { return allowedIps; }
    public Optional<InetEndpoint> getEndpoint() { return Optional.ofNullable(endpoint); }
    public Optional<Integer> getPersistentKeepalive() { return Optional.ofNullable(persistentKeepalive); }

    void write(StringBuilder sb) {
        sb.append("\n[Peer]\n");
        Config.line(sb, "PublicKey", publicKey.toBase64());
        if (preSharedKey != null) Config.line(sb, "PresharedKey", preSharedKey.toBase64());
        Config.line(sb, "AllowedIPs", allowedIps);
        Config.line(sb, "Endpoint", endpoint);
        Config.line(sb, "PersistentKeepalive", persistentKeepalive);
    }

    public static final class Builder {
        private Key publicKey;
        private Key preSharedKey;
        private final Set<InetNetwork> allowedIps = new LinkedHashSet<>();
        private InetEndpoint endpoint;
        private Integer persistentKeepalive;

        public Builder setPublicKey(Key publicKey) { this.publicKey = publicKey; return this; }
        public Builder setPreSharedKey(Key preSharedKey) { this.preSharedKey = preSharedKey; return this; }
        public Builder setEndpoint(InetEndpoint endpoint) { this.endpoint = endpoint; return this; }

        public Builder setAllowedIps(Collection<InetNetwork> allowedIps) {
            this.allowedIps.clear();
            this.allowedIps.addAll(allowedIps);
            return this;
        }

        /** Seconds between keepalives; 0 turns them off, as in the config format. */
        public Builder setPersistentKeepalive(int seconds) {
            // Out-of-range values are stored here unchecked and rejected only by build() in this
            // stub, unlike the library, whose setter throws BadConfigException at once for values
            // outside 0 to 65535.
            persistentKeepalive = seconds == 0 ? null : seconds;
            return this;
        }

        /** One "key = value" line of a [Peer] section. */
        void parse(String key, String value) throws BadConfigException {
            switch (key.toLowerCase(Locale.ROOT)) {
                case "publickey": publicKey = Config.key(Section.PEER, "PublicKey", value); break;
                case "presharedkey": preSharedKey = Config.key(Section.PEER, "PresharedKey", value); break;
                case "allowedips":
                    for (String s : Config.list(value)) allowedIps.add(Config.network(Section.PEER, "AllowedIPs", s));
                    break;
                case "endpoint":
                    try {
                        endpoint = InetEndpoint.parse(value);
                    } catch (IllegalArgumentException e) {
                        throw new BadConfigException(Section.PEER, "Endpoint", Reason.INVALID_VALUE, value, e);
                    }
                    break;
                case "persistentkeepalive":
                    setPersistentKeepalive("off".equalsIgnoreCase(value) ? 0 : Config.number(Section.PEER, "PersistentKeepalive", value));
                    break;
                default: throw new BadConfigException(Section.PEER, key, Reason.UNKNOWN_ATTRIBUTE, "");
            }
        }

        public Peer build() throws BadConfigException {
            if (publicKey == null) throw new BadConfigException(Section.PEER, "PublicKey", Reason.MISSING_ATTRIBUTE, "");
            if (persistentKeepalive != null && (persistentKeepalive < 0 || persistentKeepalive > 65535)) {
                throw new BadConfigException(Section.PEER, "PersistentKeepalive", Reason.INVALID_VALUE,
                        persistentKeepalive.toString());
            }
            return new Peer(this);
        }
    }
}
