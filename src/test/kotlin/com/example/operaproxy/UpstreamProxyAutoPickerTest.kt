/*
 * Checks that pickFirstReachable skips comment lines, unparsable lines, closed ports and entries
 * that isLoop rejects. It returns the first reachable entry as a socks5 URL, or null when none is
 * left.
 */
package com.example.operaproxy

import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpstreamProxyAutoPickerTest {
    @Test
    fun picksTheReachableProxyAndSkipsLoopsAndDeadOnes() {
        val vpn = Robolectric.buildService(ProxyVpnService::class.java).get()
        // Once use closes this socket its port is free, so connecting to it fails.
        val dead = ServerSocket(0).use { it.localPort }
        // live stays open for the whole block, so connecting to its port succeeds.
        ServerSocket(0).use { live ->
            val lines = listOf("# list", "127.0.0.1:$dead", "127.0.0.1:${live.localPort}", "not a proxy")
            val picked = UpstreamProxyAutoPicker.pickFirstReachable(
                vpn, "127.0.0.1:1", lines, maxProbe = 10, connectTimeoutMs = 500, isLoop = { _, _ -> false },
            )
            assertEquals("socks5://127.0.0.1:${live.localPort}", picked)
            // With the bind address on the live port, isLoop rejects the live entry, and the dead
            // entry fails, so nothing can be picked.
            val looped = UpstreamProxyAutoPicker.pickFirstReachable(
                vpn, "127.0.0.1:${live.localPort}", lines, maxProbe = 10, connectTimeoutMs = 500,
                isLoop = { bind, url -> url.endsWith(bind) },
            )
            assertNull(looped)
        }
    }
}
