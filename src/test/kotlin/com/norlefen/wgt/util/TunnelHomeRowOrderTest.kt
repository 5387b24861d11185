/*
 * Checks how the home screen's row order is merged from a saved, encoded list with the current
 * tunnels and feature rows.
 */
package com.norlefen.wgt.util

import com.norlefen.wgt.domain.model.TunnelConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class TunnelHomeRowOrderTest {
    private fun tunnel(id: Int, position: Int) = TunnelConfig(id = id, name = "t$id", wgQuick = "", position = position)

    @Test
    fun savedOrderWinsDeletedTunnelsDropAndNewOnesAppendByPosition() {
        val saved = TunnelHomeRowOrder.encode(listOf("wg:3", "portal_dpi", "wg:9", "portal_connect"))
        val order = TunnelHomeRowOrder.mergeOrder(
            saved, listOf(tunnel(3, 2), tunnel(5, 1), tunnel(4, 0)),
            portalVisible = true, dpiVisible = false, torVisible = true,
        )
        // wg:9 has no tunnel and portal_dpi is hidden, so both drop out; portal_tor is visible but
        // unsaved and follows the saved rows, then the new tunnels come by position: wg:4 (0)
        // before wg:5 (1).
        assertEquals(listOf("wg:3", "portal_connect", "portal_tor", "wg:4", "wg:5"), order)
    }
}
