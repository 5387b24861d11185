package com.example.operaproxy

import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/** Latency probes for the proxy regions (EU, AS, AM) and a plain TCP reachability check. */
object RegionPingHelper {

    val REGIONS = listOf("EU", "AS", "AM")

    /**
     * Region endpoint, with %s for the lower-case region code. The system property
     * "operaproxy.region.url" points the probes elsewhere (e.g. at a local server).
     */
    private const val REGION_URL_PROPERTY = "operaproxy.region.url"
    private const val DEFAULT_REGION_URL = "https://%s0.sec-tunnel.com/"
    private const val PING_TIMEOUT_MS = 2500

    data class PingResult(val success: Boolean, val latencyMs: Long)

    /** Time to the first HTTP response of the region endpoint; any status counts as reachable. */
    fun quickPingSecTunnelApi(countryCode: String): PingResult {
        /**
         * Locale.ROOT keeps lower-casing independent of the device language; "EU" becomes "eu" in
         * the %s slot.
         */
        val url = String.format(
            Locale.ROOT,
            System.getProperty(REGION_URL_PROPERTY) ?: DEFAULT_REGION_URL,
            countryCode.lowercase(Locale.ROOT),
        )
        val t0 = System.nanoTime()
        return try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = PING_TIMEOUT_MS
            conn.readTimeout = PING_TIMEOUT_MS
            // HEAD avoids downloading a body; any status code means the endpoint answered.
            conn.requestMethod = "HEAD"
            conn.useCaches = false
            try {
                // Reading the code sends the request; the value itself is not needed.
                conn.responseCode
            } finally {
                conn.disconnect()
            }
            // Includes DNS lookup, TCP connect and TLS handshake.
            PingResult(true, (System.nanoTime() - t0) / 1_000_000L)
        } catch (_: Exception) {
            PingResult(false, -1L)
        }
    }

    fun quickTcpConnect(host: String, port: Int, timeoutMs: Int): PingResult {
        val t0 = System.nanoTime()
        return try {
            Socket().use { it.connect(InetSocketAddress(host, port), timeoutMs) }
            PingResult(true, (System.nanoTime() - t0) / 1_000_000L)
        } catch (_: Exception) {
            PingResult(false, -1L)
        }
    }

    /**
     * Pings every region in parallel and returns region → latency in ms (-1 = unreachable);
     * [onUpdate] gets the results so far after each region answers.
     */
    fun pingAllRegions(onUpdate: (Map<String, Long>) -> Unit): Map<String, Long> {
        val out = ConcurrentHashMap<String, Long>()
        REGIONS.map { cc ->
            thread(name = "region-ping-$cc") {
                val r = quickPingSecTunnelApi(cc)
                out[cc] = if (r.success) r.latencyMs else -1L
                // Passes a copy, so callers never see later changes. It runs on the ping threads,
                // possibly at the same time.
                onUpdate(HashMap(out))
            }
        }.forEach { it.join() }
        return HashMap(out)
    }

    /** The region with the lowest non-negative latency, or null when none answered. */
    fun selectBestRegion(latencies: Map<String, Long>): String? =
        latencies.filterValues { it >= 0 }.minByOrNull { it.value }?.key
}
