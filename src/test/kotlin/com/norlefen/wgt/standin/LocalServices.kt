// Stand-in for the servers the app reaches and that can't be had here: the WARP registration service,
// the host of the country-endpoint list and the statistics server. One HttpServer on 127.0.0.1
// answers each from its request; install() points the app's settings at it.
package com.norlefen.wgt.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.amnezia.awg.config.Key
import org.amnezia.awg.config.KeyPair

class LocalServices : AutoCloseable {
    /**
     * Port 0 lets the system choose a free port. base reads it back after binding.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val base get() = "http://127.0.0.1:${server.address.port}"
    /**
     * Holds each property's previous value, null when it was unset, so close() can restore it.
     */
    private val saved = mutableMapOf<String, String?>()

    /** The WARP side's key pair: its public key is the peer of every config it issues. */
    val serverKeys = KeyPair()
    /** Public keys registered with the WARP service, in order. */
    val registeredKeys = CopyOnWriteArrayList<String>()
    /**
     * When false, every /warp request gets a 503 before anything else is checked.
     */
    @Volatile var warpAvailable = true
    /** Files of the list host, by raw request path. */
    val files = ConcurrentHashMap<String, String>()
    /** Event types the statistics server took. */
    val events = CopyOnWriteArrayList<String>()

    init {
        server.createContext("/warp") { answer(it, ::warp) }
        // Keys are matched against the raw path, so they must be percent-encoded as the client
        // sends them, e.g. "%20" for a space.
        server.createContext("/files") { ex -> answer(ex) { files[it.requestURI.rawPath.removePrefix("/files")]?.let { 200 to it } ?: (404 to "") } }
        server.createContext("/stats") { answer(it, ::stats) }
        server.start()
    }

    /**
     * Returns this, so construction and installation fit in one expression.
     */
    fun install() = apply {
        mapOf("warp.api.base" to "$base/warp/v0a2158", "countries.api.base" to "$base/files", "stats.api.base" to "$base/stats")
            .forEach { (name, value) -> saved[name] = System.setProperty(name, value) }
    }

    override fun close() {
        // A property that was unset before is cleared, since System.setProperty rejects null.
        saved.forEach { (name, value) -> if (value == null) System.clearProperty(name) else System.setProperty(name, value) }
        server.stop(0)
    }

    /** Registers the key the device sends and issues it a peer config with its own addresses. */
    private fun warp(ex: HttpExchange): Pair<Int, String> {
        if (!warpAvailable) return 503 to """{"success":false,"errors":[{"code":503,"message":"Service unavailable"}]}"""
        if (ex.requestMethod != "POST" || !ex.requestURI.path.endsWith("/reg")) return 404 to "{}"
        val key =
            runCatching {
                // Key.fromBase64 only validates. A missing key, bad JSON or an invalid key all
                // give 400.
                Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject.getValue("key").jsonPrimitive.content
                    .also { Key.fromBase64(it) }
            }.getOrNull() ?: return 400 to """{"success":false,"errors":[{"code":400,"message":"Invalid public key"}]}"""
        registeredKeys += key
        val n = registeredKeys.size + 1
        return 200 to
            """{"id":"${UUID.randomUUID()}","key":"$key","config":{"client_id":"${UUID.randomUUID()}",
            "peers":[{"public_key":"${serverKeys.publicKey.toBase64()}","endpoint":{"v4":"127.0.0.1:0","host":"127.0.0.1:2408"}}],
            "interface":{"addresses":{"v4":"172.16.0.$n","v6":"fd01:db8:1111::$n"}}}}"""
    }

    private fun stats(ex: HttpExchange): Pair<Int, String> =
        when (ex.requestMethod to ex.requestURI.path.removePrefix("/stats")) {
            "POST" to "/statistics/install", "POST" to "/statistics/warp" -> {
                // A body without "type" throws, and answer() turns that into 400.
                events += Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject.getValue("type").jsonPrimitive.content
                200 to """{"success":true}"""
            }
            "GET" to "/statistics" ->
                200 to """{"success":true,"data":{"totalInstalls":${events.count { it == "install" }},"totalWarpGenerations":${events.count { it == "warp_generation" }}}}"""
            else -> 404 to """{"success":false,"message":"Not found"}"""
        }

    private fun answer(ex: HttpExchange, handler: (HttpExchange) -> Pair<Int, String>) {
        // Any exception from a handler becomes a 400 JSON reply.
        val (code, body) = runCatching { handler(ex) }.getOrElse { 400 to """{"success":false,"message":"Bad request"}""" }
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", if (body.startsWith("{")) "application/json" else "text/plain; charset=utf-8")
        // -1 tells HttpServer there is no body. A non-empty body is sent with its exact length.
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
