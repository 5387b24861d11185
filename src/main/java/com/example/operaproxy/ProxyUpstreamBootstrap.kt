/*
 * Prepares the upstream path for the proxy. It checks whether the API hosts answer a TLS handshake
 * directly, over a socket kept outside the VPN. It reuses a saved SOCKS upstream only if it does
 * not loop back to the local bind address and a TLS handshake through it succeeds. Otherwise it
 * fetches a SOCKS5 list and lets UpstreamProxyAutoPicker choose one, using the same loop check.
 * Every entry point blocks on network I/O.
 */
package com.example.operaproxy

import android.content.Context
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ExecutionException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket

object ProxyUpstreamBootstrap {

    @JvmStatic
    fun canReachApiDirect(service: ProxyVpnService, timeoutMs: Int = 10_000): Boolean {
        // The system property "operaproxy.api.host" stands for the fixed hosts (e.g. a local stand-in).
        val fixed = System.getProperty("operaproxy.api.host")?.let { listOf(it) }
            ?: listOf("api2.sec-tunnel.com", "api.sec-tunnel.com")
        // The host inferred by the service goes first, and a blank result falls back to the first
        // fixed host.
        val primary = service.inferApiTlsProbeHost().trim().lowercase()
            .ifEmpty { fixed[0] }
        // linkedSetOf keeps order and drops duplicates, so a primary host that is also in the
        // fixed list is probed once: two hosts, not three.
        val hosts = linkedSetOf(primary) + fixed
        for (host in hosts) {
            if (host.isBlank()) continue
            // Each host gets two attempts with a 400 ms pause only between them, so the worst case
            // per host is two timeouts plus 400 ms.
            repeat(2) { attempt ->
                if (tlsHandshakeToApiHost(service, host, timeoutMs)) return true
                if (attempt == 0) {
                    try {
                        Thread.sleep(400)
                    } catch (_: InterruptedException) {
                        // This restores the interrupt flag for callers, while the probing loop
                        // itself keeps going.
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
        return false
    }

    private fun tlsHandshakeToApiHost(service: ProxyVpnService, host: String, timeoutMs: Int): Boolean =
        try {
            Socket().use { raw ->
                try {
                    // protect routes this socket outside the VPN so the probe measures direct
                    // reachability. A failure here is ignored and the probe continues.
                    service.protect(raw)
                } catch (_: Exception) {
                }
                raw.soTimeout = timeoutMs
                raw.connect(InetSocketAddress(host, 443), timeoutMs)
                // Null managers mean the platform defaults, so an untrusted certificate fails the
                // handshake and counts as unreachable.
                val ssf = SSLContext.getInstance("TLS").also { it.init(null, null, null) }.socketFactory
                val s = ssf.createSocket(raw, host, 443, true) as SSLSocket
                s.soTimeout = timeoutMs
                s.startHandshake()
                true
            }
        } catch (_: Exception) {
            // Any failure, whether DNS, connect timeout or handshake, becomes false instead of an
            // exception.
            false
        }

    @JvmStatic
    fun tryReuseSavedUpstreamIfValid(service: ProxyVpnService, bindAddress: String): String? {
        val saved = service.applicationContext.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE)
            .getString("UPSTREAM_PROXY", null)?.trim().orEmpty()
        if (saved.isEmpty()) return null
        // A saved upstream that points at the bind address is discarded before any network check.
        if (isBindUpstreamLoop(bindAddress, saved)) return null
        val tlsHost = service.inferApiTlsProbeHost()
        return if (UpstreamProxyAutoPicker.verifySocksTlsHandshake(service, saved, tlsHost, 443, 9_000)) {
            saved
        } else {
            null
        }
    }

    /** Загружает список SOCKS5, отбирает upstream через [UpstreamProxyAutoPicker.pickFirstReachable], пишет ход в лог и рассылает broadcast. */
    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class)
    fun resolveBlocking(service: ProxyVpnService, bindAddress: String): String {
        val candidates = FreeSocks5ProxyListFetcher.fetchLinesAll()
        service.logUpstreamAutoProgress("[ADV] Список SOCKS5: строк после разбора ${candidates.size}")
        // An empty list yields "", the same result as when no candidate passes.
        if (candidates.isEmpty()) return ""
        // A blank bind address falls back to this default for the loop check only.
        val bind = bindAddress.trim().ifEmpty { "127.0.0.1:18080" }
        // Отбор по TLS-рукопожатию с API-хостом через SOCKS.
        val tlsHost = service.inferApiTlsProbeHost()
        service.logUpstreamAutoProgress(
            "[ADV] Отбор прокси: до 5 SOCKS→$tlsHost:443 параллельно, выбирается самый быстрый…",
        )
        val picked = UpstreamProxyAutoPicker.pickFirstReachable(
            service,
            bind,
            candidates,
            maxProbe = 50,
            connectTimeoutMs = 3_800,
            isLoop = { b, u -> isBindUpstreamLoop(b, u) },
            onProbeProgress = { done, cap -> service.logUpstreamAutoProgress("[ADV] SOCKS→API: проверено $done / $cap…") },
            relayTlsHost = tlsHost,
            parallelism = 5,
        ).orEmpty()
        // Only a non-empty pick is broadcast, so a failed search notifies nobody.
        if (picked.isNotEmpty()) {
            val appCtx = service.applicationContext
            appCtx.sendBroadcast(UpstreamProxyPrefsReceiver.buildIntent(appCtx, picked))
        }
        return picked
    }

    /** Проверяет, не указывает ли upstream на собственный адрес привязки (петля). */
    private fun isBindUpstreamLoop(bind: String, upstream: String): Boolean {
        val up = UpstreamProxyAutoPicker.hostPortFromProxyUrl(upstream) ?: return false
        val b = bind.trim()
        // A bare bind value must split into exactly two parts, so an IPv6 form such as "::1:18080"
        // counts as no loop.
        val bindHp = if (b.contains("://")) {
            UpstreamProxyAutoPicker.hostPortFromProxyUrl(b) ?: return false
        } else {
            val parts = b.split(':')
            if (parts.size != 2) return false
            val port = parts[1].toIntOrNull() ?: return false
            parts[0].lowercase() to port
        }
        val loopbackHosts = setOf("127.0.0.1", "localhost", "::1", "0.0.0.0")
        if (up.second != bindHp.second) return false
        val upHost = if (up.first == "localhost") "127.0.0.1" else up.first
        val bindHost = if (bindHp.first == "localhost") "127.0.0.1" else bindHp.first
        return upHost == bindHost || (upHost in loopbackHosts && bindHost in loopbackHosts)
    }
}
