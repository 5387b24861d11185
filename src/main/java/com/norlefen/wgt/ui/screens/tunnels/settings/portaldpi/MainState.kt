/*
 * Builds an immutable snapshot of the main settings screen from stored preferences. read takes the
 * stored mode and app list choice and turns each into its display label by its position in the
 * parallel value and entry arrays. It then sets the per-mode visibility flags through MainVis. The
 * command-line setting drives several flags at once: it disables the regular controls, enables the
 * command and proxy-test controls, and can hide the proxy fields.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import android.content.SharedPreferences

import io.github.ralretec.byedpi.data.Mode
import io.github.ralretec.byedpi.utility.checkIpAndPortInCmd

internal data class MainState(
    val modeValue: String,
    val modeSummary: String,
    val dns: String,
    val ipv6: Boolean,
    val cmdEnable: Boolean,
    val applistValue: String,
    val applistSummary: String,
    val showDns: Boolean,
    val showIpv6: Boolean,
    val showApplist: Boolean,
    val showSelectedApps: Boolean,
    val showProxyCategory: Boolean,
    val uiEnabled: Boolean,
    val cmdEnabled: Boolean,
    val proxyTestEnabled: Boolean,
    val httpConnect: Boolean,
    val proxyIp: String,
    val proxyPort: String
) {
    companion object {
        /**
         * The value and entry arrays must be parallel, so the entry at a value's index is that
         * value's label.
         */
        fun read(
            prefs: SharedPreferences,
            modeEntries: Array<String>,
            modeValues: Array<String>,
            applistEntries: Array<String>,
            applistValues: Array<String>
        ): MainState {
            val modeValue = prefs.getString("byedpi_mode", "vpn") ?: "vpn"
            // An unknown stored value falls back to index 0. With values [vpn, proxy], a stored
            // "x" gets the first entry as its summary, and if the entries array is empty the raw
            // value is shown instead.
            val modeIndex = modeValues.indexOf(modeValue).let { if (it >= 0) it else 0 }
            val modeSummary = modeEntries.getOrNull(modeIndex) ?: modeValue
            val appValue = prefs.getString("applist_type", "disable") ?: "disable"
            val appIndex = applistValues.indexOf(appValue).let { if (it >= 0) it else 0 }
            val appSummary = applistEntries.getOrNull(appIndex) ?: appValue
            val cmdEnable = prefs.getBoolean("byedpi_enable_cmd_settings", false)
            val lint = checkIpAndPortInCmd(prefs)
            // Proxy settings stay visible unless the command line sets its own address or port
            val showProxyCategory = !cmdEnable || (lint.first == null && lint.second == null)
            val mode = Mode.fromString(modeValue)
            // VPN shows DNS and IPv6 only, and Proxy hides all four flags, so the app list rows
            // stay hidden in both modes.
            val vis = when (mode) {
                Mode.VPN -> MainVis(true, true, false, false)
                Mode.Proxy -> MainVis(false, false, false, false)
            }
            // uiEnabled is always the inverse of cmdEnabled, while proxyTestEnabled follows
            // cmdEnabled.
            return MainState(
                modeValue = modeValue,
                modeSummary = modeSummary,
                dns = prefs.getString("dns_ip", "8.8.8.8") ?: "8.8.8.8",
                ipv6 = prefs.getBoolean("ipv6_enable", false),
                cmdEnable = cmdEnable,
                applistValue = appValue,
                applistSummary = appSummary,
                showDns = vis.dns,
                showIpv6 = vis.ipv6,
                showApplist = vis.applist,
                showSelectedApps = vis.selectedApps,
                showProxyCategory = showProxyCategory,
                uiEnabled = !cmdEnable,
                cmdEnabled = cmdEnable,
                proxyTestEnabled = cmdEnable,
                httpConnect = prefs.getBoolean("byedpi_http_connect", false),
                proxyIp = prefs.getString("byedpi_proxy_ip", "127.0.0.1") ?: "127.0.0.1",
                proxyPort = prefs.getString("byedpi_proxy_port", "1080") ?: "1080"
            )
        }
    }
}
