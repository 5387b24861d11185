package com.norlefen.wgt.ui.state

import org.amnezia.awg.config.Peer

/** A [Peer] as the config screen edits it: plain text, blank meaning absent. */
data class PeerProxy(
    val publicKey: String = "",
    val preSharedKey: String = "",
    val endpoint: String = "",
    val allowedIps: String = "",
    val persistentKeepalive: String = "",
) {
    /** The [Peer] section as quick text, blank values left out. */
    fun toQuickText(): String = buildString {
        append("[Peer]\n")
        quickLine("PublicKey", publicKey)
        quickLine("PresharedKey", preSharedKey)
        // AllowedIPs is written before Endpoint, unlike the property order.
        quickLine("AllowedIPs", allowedIps)
        quickLine("Endpoint", endpoint)
        quickLine("PersistentKeepalive", persistentKeepalive)
    }

    companion object {
        /**
         * An absent preshared key or endpoint becomes "", so toQuickText leaves it out.
         */
        fun from(peer: Peer) = PeerProxy(
            publicKey = peer.publicKey.toBase64(),
            preSharedKey = peer.preSharedKey.map { it.toBase64() }.orElse(""),
            endpoint = peer.endpoint.text(),
            allowedIps = peer.allowedIps.joinToString(", "),
            persistentKeepalive = peer.persistentKeepalive.text(),
        )
    }
}
