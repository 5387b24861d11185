// Stand-in for the WireGuard config library's Config, written from the app's callers: a wg-quick config,
// read and written through the AmneziaWG stand-in (stubs/org/amnezia/awg/config), whose wg-quick form leaves
// out the AmneziaWG keys.
package com.wireguard.config;

import java.io.IOException;
import java.io.InputStream;
import org.amnezia.awg.config.BadConfigException;

public final class Config {
    private final org.amnezia.awg.config.Config config;

    private Config(org.amnezia.awg.config.Config config) {
        this.config = config;
    }

    public static Config parse(InputStream stream) throws IOException, BadConfigException {
        return new Config(org.amnezia.awg.config.Config.parse(stream));
    }

    /** The wg-quick text; [includeScripts] writes the PreUp/PostUp/PreDown/PostDown lines too. */
    public String toWgQuickString(boolean includeScripts) {
        return config.toWgQuickString(includeScripts);
    }
}
