package com.norlefen.wgt.util.extensions

import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.repository.TunnelRepository

/**
 * Saves [tunnels], renaming any whose name is in [existingNames] or was taken by an
 * earlier one of [tunnels]: "name" becomes "name (1)", "name (2)", … (saveAll would otherwise
 * replace the tunnel of that name).
 */
suspend fun TunnelRepository.saveTunnelsUniquely(tunnels: List<TunnelConfig>, existingNames: List<String>) {
    val taken = existingNames.toMutableSet()
    val unique = tunnels.map { tunnel ->
        var name = tunnel.name
        var n = 0
        // Counting restarts for each tunnel and skips taken names: with "a" and "a (1)" taken,
        // another "a" becomes "a (2)".
        while (name in taken) name = "${tunnel.name} (${++n})"
        // The name is claimed at once, so a duplicate later in the same batch is renamed too.
        taken += name
        tunnel.copy(name = name)
    }
    saveAll(unique)
}
