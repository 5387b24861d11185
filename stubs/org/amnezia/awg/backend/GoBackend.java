/*
 * Stand-in for the AmneziaWG tunnel library's packet engine (native in a real build): the engine is a
 * device here. It checks that a config can be brought up (a private key and at least one peer with an
 * endpoint), keeps which tunnels are up, and reports each one's byte counters; with no TUN device,
 * no packets pass, so the counters stay as they are.
 */
package org.amnezia.awg.backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.amnezia.awg.config.Config;
import org.amnezia.awg.config.Peer;

public final class GoBackend {
    public enum State { UP, DOWN }

    /** Bytes received and sent by one tunnel. */
    public static final class Statistics {
        public final long rx;
        public final long tx;

        Statistics(long rx, long tx) {
            this.rx = rx;
            this.tx = tx;
        }
    }

    private final Map<String, long[]> running = new LinkedHashMap<>();

    /** Brings the named tunnel up with the config, or down; returns the state it is in afterwards. */
    public synchronized State setState(String name, State state, Config config) {
        if (state == State.DOWN) {
            running.remove(name);
            return State.DOWN;
        }
        if (config == null || config.getPeers().isEmpty()) {
            throw new IllegalArgumentException("A tunnel needs at least one peer");
        }
        // Every peer needs an endpoint in this stub, unlike WireGuard, where a peer without one
        // waits to be contacted.
        for (Peer peer : config.getPeers()) {
            if (!peer.getEndpoint().isPresent()) {
                throw new IllegalArgumentException("Peer " + peer.getPublicKey().toBase64() + " has no endpoint");
            }
        }
        running.putIfAbsent(name, new long[2]);
        return State.UP;
    }

    public synchronized Set<String> getRunningTunnelNames() {
        return Collections.unmodifiableSet(running.keySet());
    }

    public synchronized Statistics getStatistics(String name) {
        long[] counters = running.get(name);
        return counters == null ? new Statistics(0, 0) : new Statistics(counters[0], counters[1]);
    }
}
