/*
 * Obtains a WARP tunnel config by registering a fresh key pair with the remote service and turning
 * its JSON reply into config text. generate calls register up to three times. Before each try it
 * reports a countdown and the attempt number, logs each failure and pauses between tries, and it
 * returns null if every try fails. register sends the request, checks the status, reads the peer
 * and addresses, and fills the config template. A missing field throws and counts as a failed
 * attempt.
 */
package com.norlefen.wgt.core.warp

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.amnezia.awg.config.KeyPair
import timber.log.Timber

/** A generated WARP tunnel: its config text and name. */
data class WarpConfigResult(val configContent: String, val name: String)

/**
 * Registers a new device with the WARP service for a fresh key pair and builds the tunnel config from
 * the peer and addresses it returns. The service's base address is a setting: the system property
 * `warp.api.base`, else [DEFAULT_BASE_URL].
 */
class WarpConfigGenerator(private val httpClient: HttpClient) {
    /**
     * Unknown reply fields are ignored, so extra keys in the response do not fail parsing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** Up to [ATTEMPTS] registrations; [onProgress] gets the seconds left of the generation window and the attempt. */
    suspend fun generate(onProgress: (countdownSeconds: Long, Any?) -> Unit): WarpConfigResult? {
        val started = System.currentTimeMillis()
        for (attempt in 1..ATTEMPTS) {
            // Seconds left of the 30-second window, floored at zero: 2,500 ms after the start
            // gives (30000 − 2500) / 1000 = 27.
            onProgress(((WINDOW_MS - (System.currentTimeMillis() - started)) / 1000L).coerceAtLeast(0L), attempt)
            try {
                return register()
            } catch (e: Exception) {
                Timber.w(e, "WARP registration attempt $attempt failed")
                // There is no pause after the last attempt: the loop ends and null is returned.
                if (attempt < ATTEMPTS) delay(RETRY_DELAY_MS)
            }
        }
        return null
    }

    private suspend fun register(): WarpConfigResult {
        // A new key pair is made per attempt, and only its public half is sent. The private half
        // goes into the config text.
        val keys = KeyPair()
        val body = buildJsonObject {
            put("key", keys.publicKey.toBase64())
            put("install_id", "")
            put("fcm_token", "")
            put("tos", Instant.now().toString())
            put("type", "Android")
            put("locale", "en_US")
        }
        val response = httpClient.post("${baseUrl()}/reg") {
            contentType(ContentType.Application.Json)
            header("CF-Client-Version", "a-6.30-3596")
            setBody(body.toString())
        }
        // A non-success status throws IllegalStateException, which generate catches as a failed
        // attempt.
        check(response.status.isSuccess()) { "WARP registration answered ${response.status}" }
        val config = json.parseToJsonElement(response.bodyAsText()).jsonObject.getValue("config").jsonObject
        val peer = config.getValue("peers").jsonArray.first().jsonObject
        val addresses = config.getValue("interface").jsonObject.getValue("addresses").jsonObject
        val endpoint = peer.getValue("endpoint").jsonObject.getValue("host").jsonPrimitive.content
        // The addresses get /32 and /128 prefixes. trimIndent strips the shared indent, and a
        // trailing newline is appended.
        val text =
            """
            [Interface]
            PrivateKey = ${keys.privateKey.toBase64()}
            Address = ${addresses.string("v4")}/32, ${addresses.string("v6")}/128
            DNS = 1.1.1.1, 1.0.0.1
            MTU = 1280

            [Peer]
            PublicKey = ${peer.string("public_key")}
            AllowedIPs = 0.0.0.0/0, ::/0
            Endpoint = $endpoint
            """.trimIndent() + "\n"
        return WarpConfigResult(text, NAME)
    }

    /**
     * Throws when the key is absent or not a primitive. content gives the string without JSON
     * quotes.
     */
    private fun JsonObject.string(key: String) = getValue(key).jsonPrimitive.content

    companion object {
        const val DEFAULT_BASE_URL = "https://api.cloudflareclient.com/v0a2158"
        const val NAME = "WARP"
        private const val ATTEMPTS = 3
        private const val WINDOW_MS = 30_000L
        private const val RETRY_DELAY_MS = 2_000L

        /**
         * The property is read on every call, so setting it changes the endpoint used by the next
         * registration.
         */
        fun baseUrl(): String = System.getProperty("warp.api.base") ?: DEFAULT_BASE_URL
    }
}
