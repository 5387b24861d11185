package com.norlefen.wgt.ui.state

import org.amnezia.awg.config.Config

/** A whole tunnel config in editable form: its interface and peers. */
data class ConfigProxy(
    val interfaceProxy: InterfaceProxy = InterfaceProxy(),
    val peers: List<PeerProxy> = emptyList(),
) {
    /**
     * The WireGuard and AmneziaWG configs these values make. The AmneziaWG parser reads them, so a
     * bad value ends in its BadConfigException; the WireGuard config is read from the result.
     */
    fun buildConfigs(): Pair<com.wireguard.config.Config, Config> {
        // Each section ends in a newline, so the sections join with no separator: the interface
        // first, then the peers in list order.
        val text = interfaceProxy.toQuickText() + peers.joinToString("") { it.toQuickText() }
        val amConfig = Config.parse(text.byteInputStream())
        // The WireGuard config is parsed from the AmneziaWG config's own wg-quick output, not from
        // the edited text.
        val wgConfig = com.wireguard.config.Config.parse(amConfig.toWgQuickString(true).byteInputStream())
        return wgConfig to amConfig
    }

    companion object {
        /**
         * The inverse of buildConfigs: each parsed value becomes the text that the proxies edit.
         */
        fun from(amConfig: Config) =
            ConfigProxy(InterfaceProxy.from(amConfig.`interface`), amConfig.peers.map { PeerProxy.from(it) })
    }
}
