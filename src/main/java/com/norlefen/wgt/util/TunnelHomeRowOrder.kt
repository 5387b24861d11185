/*
 * Keeps the home screen's row order as string keys: three fixed Portal keys plus "wg:<id>" keys
 * for tunnels, persisted as a JSON string list. encode produces the stored string, and decode and
 * mergeOrder read it back. mergeOrder drops hidden Portal rows and vanished tunnels from the saved
 * order. It then appends tunnels not yet placed and finally reinserts missing visible Portal rows
 * at the top.
 */
package com.norlefen.wgt.util

import com.norlefen.wgt.domain.model.TunnelConfig
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Persisted cross-type ordering of home rows (Portal built-ins + WireGuard tunnels).
 */
object TunnelHomeRowOrder {
    const val PORTAL_CONNECT = "portal_connect"
    const val PORTAL_DPI = "portal_dpi"
    const val PORTAL_TOR = "portal_tor"
    private const val WG_PREFIX = "wg:"

    private val json = Json { ignoreUnknownKeys = true }

    fun wgKey(id: Int) = "$WG_PREFIX$id"

    /**
     * Gives null for Portal keys and non-numeric suffixes, e.g. "wg:7" gives 7 but "wg:x" gives
     * null.
     */
    fun parseWgId(key: String): Int? =
        if (key.startsWith(WG_PREFIX)) key.removePrefix(WG_PREFIX).toIntOrNull() else null

    fun encode(keys: List<String>): String =
        json.encodeToString(keys)

    /**
     * Null, blank or unparseable input all give null, which mergeOrder treats the same as an empty
     * saved list.
     */
    fun decode(raw: String?): List<String>? {
        if (raw.isNullOrBlank()) return null
        return runCatching { json.decodeFromString<List<String>>(raw) }.getOrNull()
    }

    /**
     * Merge saved order with current tunnels. New items (no key in [savedRaw]) are appended
     * in default tunnel [TunnelConfig.position] order with Portal rows first.
     */
    fun mergeOrder(
        savedRaw: String?,
        tunnels: List<TunnelConfig>,
        portalVisible: Boolean,
        dpiVisible: Boolean,
        torVisible: Boolean = true
    ): List<String> {
        val tunnelIds = tunnels.associateBy { it.id }
        val defaultOrder = buildList {
            tunnels.sortedBy { it.position }.forEach { add(wgKey(it.id)) }
        }
        val saved = decode(savedRaw)
        // With nothing saved, the order starts as the three Portal rows followed by tunnels sorted
        // by position.
        val base = if (saved.isNullOrEmpty()) {
            listOf(PORTAL_CONNECT, PORTAL_DPI, PORTAL_TOR) + defaultOrder
        } else {
            saved
        }
        val result = mutableListOf<String>()
        val seen = mutableSetOf<Int?>()
        for (key in base) {
            when (key) {
                PORTAL_CONNECT -> if (portalVisible) result.add(PORTAL_CONNECT)
                PORTAL_DPI -> if (dpiVisible) result.add(PORTAL_DPI)
                PORTAL_TOR -> if (torVisible) result.add(PORTAL_TOR)
                else -> {
                    // Keys that are neither Portal keys nor valid wg keys are skipped, as are ids
                    // of tunnels that no longer exist.
                    val id = parseWgId(key) ?: continue
                    if (id in tunnelIds) {
                        result.add(wgKey(id))
                        seen.add(id)
                    }
                }
            }
        }
        // Tunnels the saved order never mentioned go after all saved rows, sorted by position.
        tunnels.sortedBy { it.position }.forEach { tunnel ->
            if (tunnel.id !in seen) result.add(wgKey(tunnel.id))
        }
        // Visible built-ins missing from the saved list are inserted near the top
        if (portalVisible && PORTAL_CONNECT !in result) {
            result.add(0, PORTAL_CONNECT)
        }
        if (dpiVisible && PORTAL_DPI !in result) {
            // DPI goes right after Connect when Connect heads the list, otherwise first. For
            // example, [wg:1] with both missing becomes [portal_connect, wg:1] and then
            // [portal_connect, portal_dpi, wg:1].
            val insertAt = if (portalVisible && result.firstOrNull() == PORTAL_CONNECT) {
                1.coerceAtMost(result.size)
            } else {
                0
            }
            result.add(insertAt, PORTAL_DPI)
        }
        if (torVisible && PORTAL_TOR !in result) {
            // Tor follows DPI if present, otherwise Connect, otherwise goes first; indexOf finds
            // the first copy when a key repeats.
            val insertAt = when {
                dpiVisible && PORTAL_DPI in result -> (result.indexOf(PORTAL_DPI) + 1).coerceAtMost(result.size)
                portalVisible && PORTAL_CONNECT in result -> (result.indexOf(PORTAL_CONNECT) + 1).coerceAtMost(result.size)
                else -> 0.coerceAtMost(result.size)
            }
            result.add(insertAt, PORTAL_TOR)
        }
        return result
    }
}
