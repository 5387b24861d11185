package com.example.operaproxy

import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** Downloads the public SOCKS5 proxy list as trimmed, non-comment lines. */
object FreeSocks5ProxyListFetcher {

    private const val LIST_URL =
        "https://cdn.jsdelivr.net/gh/proxifly/free-proxy-list@main/proxies/protocols/socks5/data.txt"
    private const val LIST_URL_DIRECT =
        "https://raw.githubusercontent.com/proxifly/free-proxy-list/main/proxies/protocols/socks5/data.txt"
    /** System property that points both list URLs elsewhere (e.g. at a local server). */
    private const val LIST_URL_PROPERTY = "operaproxy.socks5.list.url"
    private const val MAX_LINES = 8000
    /**
     * Timeouts are in milliseconds: 10 s to connect, 18 s between reads.
     */
    private const val CONNECT_MS = 10000
    private const val READ_MS = 18000
    
    /** Fetches the list from the CDN mirror. */
    fun fetchLines(): List<String> = fetchFromUrl(System.getProperty(LIST_URL_PROPERTY) ?: LIST_URL)

    private fun fetchFromUrl(listUrl: String): List<String> {
        val out = ArrayList<String>()
        val conn: HttpsURLConnection
        try {
            conn = URL(listUrl).openConnection() as HttpsURLConnection
            conn.connectTimeout = CONNECT_MS
            conn.readTimeout = READ_MS
            conn.requestMethod = "GET"
            conn.useCaches = false
            conn.instanceFollowRedirects = true
            conn.setRequestProperty("User-Agent", "NORLEFEN-X/1.1")
            if (conn.responseCode != 200) {
                conn.disconnect()
                return out
            }
        } catch (_: Exception) {
            return out
        }
        try {
            // Only status 200 reaches this read; any other status or a failure while connecting
            // returns an empty list, so callers cannot tell failure from an empty file.
            conn.inputStream.use { ins ->
                ins.bufferedReader(Charsets.UTF_8).use { r ->
                    var n = 0
                    // MAX_LINES counts raw lines read, including blanks and comments, so fewer
                    // than 8000 entries may be returned.
                    while (n < MAX_LINES) {
                        val line = r.readLine() ?: break
                        n++
                        val t = line.trim()
                        if (t.isEmpty() || t.startsWith("#")) continue
                        out += t
                    }
                }
            }
        } catch (_: Exception) {
            // A failed read discards any partially read lines
            return emptyList()
        } finally {
            // Runs after success and after a failed read alike, so the connection is released on
            // both paths.
            conn.disconnect()
        }
        return out
    }

    /** Tries the CDN mirror first and falls back to GitHub raw if it yields nothing. */
    fun fetchLinesAll(): List<String> {
        return try {
            val primary = fetchLines()
            // An empty primary result, whether from an error, a non-200 status or a file with only
            // comments, triggers the direct GitHub request.
            if (primary.isNotEmpty()) primary else fetchFromUrl(System.getProperty(LIST_URL_PROPERTY) ?: LIST_URL_DIRECT)
        } catch (_: Exception) {
            emptyList()
        }
    }
}
