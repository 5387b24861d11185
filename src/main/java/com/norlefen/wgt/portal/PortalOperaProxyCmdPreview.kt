/*
 * Assembles a single-line, space-separated command-line preview from the given proxy settings plus
 * two values read from the passed preferences. The bind address, country, verbosity and server
 * selection flags always appear. The optional flags are appended only when their value is
 * non-empty or their switch is on.
 */
package com.norlefen.wgt.portal

import android.content.Context
import android.content.SharedPreferences

import com.norlefen.wgt.R

object PortalOperaProxyCmdPreview {
    fun build(
        context: Context,
        prefs: SharedPreferences,
        bindAddress: String,
        bootstrapDns: String,
        fakeSni: String,
        upstreamProxy: String,
        upstreamProxyAuto: Boolean,
        socksMode: Boolean,
        apiAddress: String,
        testUrl: String,
    ): String {
        // Only the two matching radio ids map to AS or AM; rbAuto, which is the default, and any
        // other id produce EU.
        val countryCode =
            when (prefs.getInt("COUNTRY_ID", R.id.rbAuto)) {
                R.id.rbAS -> "AS"
                R.id.rbAM -> "AM"
                else -> "EU"
            }
        val verbosity = prefs.getInt("VERBOSITY", 10).toString()

        return buildString {
            append("-bind-address ")
            append(bindAddress.ifEmpty { "127.0.0.1:1085" })
            append(" -country ")
            append(countryCode)
            append(" -verbosity ")
            append(verbosity)
            if (bootstrapDns.isNotEmpty()) {
                append(" -bootstrap-dns ")
                append(bootstrapDns)
            }
            if (fakeSni.isNotEmpty()) {
                append(" -fake-SNI ")
                append(fakeSni)
            }
            // With auto on, a localized string replaces the typed upstream proxy, so -proxy
            // appears even when upstreamProxy is empty, unless that string is itself empty.
            val upstreamArg =
                if (upstreamProxyAuto) {
                    context.getString(R.string.preview_upstream_auto_proxy)
                } else {
                    upstreamProxy
                }
            if (upstreamArg.isNotEmpty()) {
                append(" -proxy ")
                append(upstreamArg)
            }
            if (socksMode) {
                append(" -socks-mode")
            }
            if (apiAddress.isNotEmpty()) {
                append(" -api-address ")
                append(apiAddress)
            }
            append(" -server-selection first")
            if (testUrl.isNotEmpty()) {
                append(" -server-selection-test-url ")
                append(testUrl)
            }
        }
    }
}
