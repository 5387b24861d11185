/*
 * Chooses a working SOCKS5 upstream from text lines. pickFirstReachable normalizes the lines with
 * normalizeToSocks5Url, drops duplicates, shuffles them, and probes them in batches on a thread
 * pool through probeOne, passing every socket to VpnService.protect first. Probes that finish
 * within the batch wait are ranked by elapsed milliseconds. With a relay host, the ranked proxies
 * are checked one by one with verifySocksTlsHandshake, and the first to pass is returned.
 * Otherwise the fastest one is returned.
 */
package com.example.operaproxy

import android.net.Uri
import android.net.VpnService
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.util.Locale
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket

/**
 * Подбор socks5 из списка с пробой: TCP connect (protect по VpnService).
 * При [relayTlsHost] дополнительно проверяется SOCKS5 → TLS к [relayTlsHost]:443.
 */
object UpstreamProxyAutoPicker {
    /**
     * Matches a plain host:port with up to five port digits; the port range is checked in
     * normalizeToSocks5Url.
     */
    private val hostPortPlain = Regex("^([0-9a-zA-Z._\\-]+):(\\d{1,5})$")

    fun normalizeToSocks5Url(line: String): String? {
        val s = line.trim()
        if (s.isEmpty() || s.startsWith("#")) return null
        if (s.startsWith("socks5://", ignoreCase = true) ||
            s.startsWith("socks5h://", ignoreCase = true)
        ) {
            return s
        }
        val m = hostPortPlain.matchEntire(s) ?: return null
        val host = m.groupValues[1]
        val portStr = m.groupValues[2]
        val port = portStr.toIntOrNull() ?: return null
        if (port !in 1..65535) return null
        return "socks5://$host:$port"
    }

    /**
     * Returns the lowercased host and an explicit port. A URL with no host, or with no port (Uri
     * reports -1), gives null, as does any parse exception.
     */
    fun hostPortFromProxyUrl(url: String): Pair<String, Int>? {
        val raw = url.trim()
        if (raw.isEmpty()) return null
        return try {
            val uri = Uri.parse(raw)
            val host = uri.host ?: return null
            val p = uri.port.takeIf { it > 0 } ?: return null
            host.lowercase(Locale.ROOT) to p
        } catch (_: Exception) {
            null
        }
    }

    /** @return ms или null если не удалось */
    private fun probeOne(
        vpn: VpnService,
        url: String,
        connectTimeoutMs: Int,
        relayHost: String?,
    ): Long? {
        val hp = hostPortFromProxyUrl(url) ?: return null
        val t0 = System.nanoTime()
        try {
            // The time covers only the TCP connect. With a relay host the socket goes through the
            // SOCKS proxy to relayHost:443; otherwise it connects straight to the proxy's own
            // address. Any failure, including a timeout, yields null.
            if (relayHost != null) {
                val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress(hp.first, hp.second))
                Socket(proxy).use { s ->
                    try {
                        // protect keeps the socket out of the VPN tunnel; if it throws, the
                        // connect is still tried.
                        vpn.protect(s)
                    } catch (_: Exception) {
                    }
                    s.connect(InetSocketAddress(relayHost, 443), connectTimeoutMs)
                }
            } else {
                Socket().use { s ->
                    try {
                        vpn.protect(s)
                    } catch (_: Exception) {
                    }
                    s.connect(InetSocketAddress(hp.first, hp.second), connectTimeoutMs)
                }
            }
        } catch (_: Exception) {
            return null
        }
        return (System.nanoTime() - t0) / 1_000_000L
    }

    /**
     * TLS-рукопожатие с [tlsHost]:[port] через SOCKS5-прокси (SNI = [tlsHost]).
     */
    fun verifySocksTlsHandshake(
        vpn: VpnService,
        socks5Url: String,
        tlsHost: String,
        port: Int,
        socketTimeoutMs: Int,
    ): Boolean {
        val hp = hostPortFromProxyUrl(socks5Url) ?: return false
        // The SNI is the trimmed, lowercased host with everything from the first slash dropped, so
        // "Example.com/x" becomes "example.com".
        val sni = tlsHost.trim().lowercase(Locale.ROOT).substringBefore('/')
        if (sni.isEmpty() || port !in 1..65535) return false
        return try {
            val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress(hp.first, hp.second))
            Socket(proxy).use { s ->
                try {
                    vpn.protect(s)
                } catch (_: Exception) {
                }
                s.soTimeout = socketTimeoutMs
                s.connect(InetSocketAddress(sni, port), socketTimeoutMs)
                val ctx = SSLContext.getInstance("TLS")
                // Null arguments select the default key and trust managers, so the handshake fails
                // on a certificate the platform does not trust.
                ctx.init(null, null, null)
                // Layers TLS over the SOCKS socket that is already connected; with autoClose true,
                // closing the SSL socket also closes the socket beneath it.
                val ssl = ctx.socketFactory.createSocket(s, sni, port, true) as SSLSocket
                ssl.soTimeout = socketTimeoutMs
                ssl.startHandshake()
                true
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Перебор списка: случайный порядок, за раз до [parallelism] проб.
     *
     * @param relayTlsHost если задан: после TCP-пробы проверяется SOCKS→TLS. Без него — только TCP через SOCKS.
     * @param onProbeProgress опционально (проверено, всего).
     */
    fun pickFirstReachable(
        vpn: VpnService,
        bindAddress: String,
        rawLines: List<String>,
        maxProbe: Int,
        connectTimeoutMs: Int,
        isLoop: (String, String) -> Boolean,
        onProbeProgress: ((Int, Int) -> Unit)? = null,
        relayTlsHost: String? = null,
        parallelism: Int = 5,
    ): String? {
        val urls = rawLines
            .mapNotNull { normalizeToSocks5Url(it) }
            .distinct()
            .shuffled()
        val sni = relayTlsHost?.trim()?.takeIf { it.isNotEmpty() }
        // Used only for progress reporting. A non-positive maxProbe or an empty list ends the call
        // here with null.
        val totalToProbe = maxProbe.coerceAtMost(urls.size).coerceAtLeast(0)
        if (totalToProbe == 0) return null
        // The pool size is clamped to 1..12 and also caps the batch size.
        val p = parallelism.coerceIn(1, 12)
        val ex = Executors.newFixedThreadPool(p)
        // Example: a 3000 ms connect timeout gives 3500 ms per batch, and a 200 ms timeout gets
        // the 800 ms floor.
        val batchWaitMs = (connectTimeoutMs.toLong() + 500).coerceAtLeast(800L)
        try {
            var doneProbes = 0
            var idx = 0
            while (doneProbes < maxProbe && idx < urls.size) {
                val batch = ArrayList<String>(p)
                // URLs rejected by isLoop or lacking a host and port are skipped without counting
                // toward maxProbe, so one batch can use up more list entries than it probes.
                while (batch.size < p && batch.size + doneProbes < maxProbe && idx < urls.size) {
                    val u = urls[idx++]
                    if (isLoop(bindAddress, u)) continue
                    if (hostPortFromProxyUrl(u) == null) continue
                    batch.add(u)
                }
                if (batch.isEmpty()) break
                val futures = batch.map { u ->
                    CompletableFuture.supplyAsync({
                        val t = probeOne(vpn, u, connectTimeoutMs, sni)
                        if (t != null) u to t else null
                    }, ex)
                }
                try {
                    // Waits at most batchWaitMs for the whole batch; on timeout, only the finished
                    // futures are read.
                    CompletableFuture.allOf(*futures.toTypedArray()).get(
                        batchWaitMs,
                        TimeUnit.MILLISECONDS,
                    )
                } catch (_: TimeoutException) {
                    // Берём готовые, незавершённые отменяются ниже
                }
                val ok = ArrayList<Pair<String, Long>>()
                for (f in futures) {
                    if (!f.isDone) {
                        f.cancel(true)
                    } else {
                        val v = try {
                            f.get()
                        } catch (_: Exception) {
                            null
                        }
                        if (v != null) ok.add(v)
                    }
                }
                // Sorted by ascending latency, so the fastest reachable proxy is tried first.
                ok.sortBy { it.second }
                doneProbes += batch.size
                onProbeProgress?.invoke(doneProbes, totalToProbe)
                // Example: 3000 ms gives 6500 ms, 500 ms is raised to 4000, and 10000 ms is capped
                // at 12000.
                val tlsMs = (connectTimeoutMs + 3_500).coerceIn(4_000, 12_000)
                if (sni != null) {
                    // Handshakes run one after another on the calling thread; if none passes, the
                    // next batch is probed.
                    for ((proxyUrl, _) in ok) {
                        if (verifySocksTlsHandshake(vpn, proxyUrl, sni, 443, tlsMs)) return proxyUrl
                    }
                } else {
                    ok.firstOrNull()?.first?.let { return it }
                }
            }
        } finally {
            // Interrupts any probes still running and waits up to two seconds; an interrupt during
            // that wait is set again on the current thread.
            ex.shutdownNow()
            try {
                ex.awaitTermination(2, TimeUnit.SECONDS)
            } catch (_: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
        return null
    }
}
