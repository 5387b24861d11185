/*
 * Upgrades the stored settings in the "OperaProxyPrefs" file from an older schema number to the
 * current one. runIfNeeded reads the stored number, runs each step whose threshold is above it in
 * ascending order, and stages every change in one shared editor before a single final commit. The
 * steps read the original stored values, not edits staged by earlier steps, because editor changes
 * stay invisible until the commit. Most steps replace an old address or test URL when it matches a
 * known pattern, and two steps set the automatic-upstream flag.
 */
package com.example.operaproxy

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import java.util.Locale

object PrefsMigration {
    private const val KEY_SCHEMA = "PREFS_SCHEMA_VERSION"
    /**
     * Stored numbers at or above this value skip all work, so a new step also needs this value
     * raised to run on already-migrated installs.
     */
    private const val SCHEMA_VERSION = 20

    fun runIfNeeded(context: Context) {
        val prefs = context.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE)
        // An absent key reads as 0, so a fresh install runs every step.
        val current = prefs.getInt(KEY_SCHEMA, 0)
        // For example, a stored 16 skips this return and runs only the steps guarded by 17, 18, 19
        // and 20.
        if (current >= SCHEMA_VERSION) return

        val ed = prefs.edit()

        if (current < 11) {
            migrateTo110(prefs, ed)
        }

        if (current < 12) {
            migrateTo112ClearHealerUpstream(prefs, ed)
        }

        if (current < 13) {
            migrateTo113ApiSecToApi2(prefs, ed)
        }

        // Upstream proxy automation is enabled by default.
        if (current < 14) {
            migrateTo114UpstreamAutoDefault(prefs, ed)
        }

        // After update, force-enable auto-upstream once.
        if (current < 15) {
            migrateTo115UpstreamAutoOnUpdate(prefs, ed)
        }

        // Replace the old "server selection" test URL preset.
        if (current < 17) {
            migrateTo117BadServerSelectionTestUrl(prefs, ed)
        }

        // Replace the expired ok.ru/favicon.ico benchmark URL.
        if (current < 18) {
            migrateTo118ExpiredOkRuBenchmarkTestUrl(prefs, ed)
        }

        // Switch the benchmark URL to HTTP for MITM compatibility.
        if (current < 19) {
            migrateTo119HttpBenchmarkMitmSafe(prefs, ed)
        }

        // Benchmark must be HTTP 200, never 204.
        if (current < 20) {
            migrateTo120BenchmarkMustBeHttp200Not204(prefs, ed)
        }

        // The schema number goes out in the same commit as the migrated values, so they are
        // written together.
        ed.putInt(KEY_SCHEMA, SCHEMA_VERSION).commit()
    }

    private fun migrateTo110(prefs: SharedPreferences, ed: SharedPreferences.Editor) {
        // Rewrite the previous defaults.
        val bind = prefs.getString("BIND_ADDRESS", null)?.trim().orEmpty()
        // A missing, blank or old-default bind address gets the new default, and any other value
        // is kept.
        if (bind.isEmpty() || bind == "127.0.0.1:1085") {
            ed.putString("BIND_ADDRESS", "127.0.0.1:18080")
        }

        val api = prefs.getString("API_ADDRESS", null)?.trim().orEmpty()
        // The match ignores case, so "NET-HEALER" anywhere in the address also triggers the
        // rewrite.
        if (api.isEmpty() || api.lowercase(Locale.ROOT).contains("net-healer")) {
            ed.putString("API_ADDRESS", "api2.sec-tunnel.com")
        }

        // If the user had "net-healer" in upstream, clear it.
        clearUpstreamIfNetHealer(prefs, ed)

        // Disable local Opera SOCKS.
        if (prefs.getBoolean("SOCKS_MODE", false)) ed.putBoolean("SOCKS_MODE", false)
    }

    private fun migrateTo112ClearHealerUpstream(prefs: SharedPreferences, ed: SharedPreferences.Editor) {
        clearUpstreamIfNetHealer(prefs, ed)
    }

    private fun migrateTo113ApiSecToApi2(prefs: SharedPreferences, ed: SharedPreferences.Editor) {
        val apiRaw = prefs.getString("API_ADDRESS", null)?.trim().orEmpty()
        // An empty address is left alone here, because the earlier step handles empty values.
        if (apiRaw.isEmpty()) return

        val host = extractApiHost(apiRaw)
        // For example, "API.sec-tunnel.com:443" yields "api.sec-tunnel.com" and is rewritten,
        // while a null host never matches.
        if (host == "api.sec-tunnel.com") {
            ed.putString("API_ADDRESS", "api2.sec-tunnel.com")
        }
    }

    private fun migrateTo114UpstreamAutoDefault(prefs: SharedPreferences, ed: SharedPreferences.Editor) {
        // contains is true even for a stored false, so an explicit choice is kept here. Any
        // install below 14 is also below 15, so the next step still forces the flag to true.
        if (!prefs.contains("UPSTREAM_PROXY_AUTO")) {
            ed.putBoolean("UPSTREAM_PROXY_AUTO", true)
        }
    }

    private fun migrateTo115UpstreamAutoOnUpdate(prefs: SharedPreferences, ed: SharedPreferences.Editor) {
        // One-time forced enable: the update makes upstream selection automatic.
        ed.putBoolean("UPSTREAM_PROXY_AUTO", true)
    }

    private fun migrateTo117BadServerSelectionTestUrl(prefs: SharedPreferences, ed: SharedPreferences.Editor) {
        val url = prefs.getString("TEST_URL", null)?.trim().orEmpty()
        if (url.isEmpty()) return
        if (url.contains("ajax.googleapis.com/ajax/libs/indefinite-observable", ignoreCase = true)) {
            ed.putString("TEST_URL", "http://www.example.com/")
        }
    }

    private fun migrateTo118ExpiredOkRuBenchmarkTestUrl(prefs: SharedPreferences, ed: SharedPreferences.Editor) {
        val url = prefs.getString("TEST_URL", null)?.trim().orEmpty()
        if (url.isEmpty()) return
        if (url.contains("ok.ru/favicon.ico", ignoreCase = true)) {
            ed.putString("TEST_URL", "http://www.example.com/")
        }
    }

    private fun migrateTo119HttpBenchmarkMitmSafe(prefs: SharedPreferences, ed: SharedPreferences.Editor) {
        val url = prefs.getString("TEST_URL", null)?.trim().orEmpty()
        if (url.isEmpty()) return

        val lower = url.lowercase(Locale.ROOT)
        // Migrate from HTTPS benchmark to HTTP benchmark for MITM compatibility.
        if (lower.startsWith("https://example.com")) {
            ed.putString("TEST_URL", "http://www.example.com/")
        }
    }

    private fun migrateTo120BenchmarkMustBeHttp200Not204(prefs: SharedPreferences, ed: SharedPreferences.Editor) {
        val url = prefs.getString("TEST_URL", null)?.trim().orEmpty()
        if (url.isEmpty()) return

        val lower = url.lowercase(Locale.ROOT)
        // Replace the generate_204 connectivity check with an HTTP 200 benchmark.
        if (lower.contains("connectivitycheck.gstatic.com") && lower.contains("generate_204")) {
            ed.putString("TEST_URL", "http://www.example.com/")
        }
    }

    private fun clearUpstreamIfNetHealer(prefs: SharedPreferences, ed: SharedPreferences.Editor) {
        val up = prefs.getString("UPSTREAM_PROXY", null)?.trim().orEmpty()
        if (up.isNotEmpty() && up.lowercase(Locale.ROOT).contains("net-healer")) {
            // The key is set to an empty string rather than removed.
            ed.putString("UPSTREAM_PROXY", "")
        }
    }

    /**
     * Returns the lowercase host, or null for empty input or a URI that fails to parse.
     */
    private fun extractApiHost(api: String): String? {
        val raw = api.trim()
        if (raw.isEmpty()) return null

        // Without '://', Uri.parse would treat it as a path, so take the host part directly.
        if (!raw.contains("://")) {
            // For example, "Api2.sec-tunnel.com:443/v1" becomes "api2.sec-tunnel.com".
            return raw.substringBefore('/')
                .substringBefore(':')
                .lowercase(Locale.ROOT)
        }

        return try {
            Uri.parse(raw).host?.lowercase(Locale.ROOT)
        } catch (_: Exception) {
            null
        }
    }
}
