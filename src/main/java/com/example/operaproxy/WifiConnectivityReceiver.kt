/*
 * Starts the VPN proxy service automatically when the device joins Wi-Fi. On a connectivity
 * broadcast, onReceive runs a chain of early-return checks: the auto-Wi-Fi preference is on, the
 * service isn't already running, VPN permission is already granted, and the active network uses
 * Wi-Fi. When an SSID filter is set, the connected SSID must also match it. If every check passes,
 * the saved settings in the "OperaProxyPrefs" store are copied into intent extras and
 * ProxyVpnService is started in the foreground.
 */
package com.example.operaproxy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.net.wifi.WifiManager
import android.os.Build
import com.norlefen.wgt.R

class WifiConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        if (action != ConnectivityManager.CONNECTIVITY_ACTION && action != ConnectivityManager.CONNECTIVITY_ACTION) return

        val prefs = context.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE)
        val autoWifi = prefs.getBoolean("AUTO_WIFI", false)
        if (!autoWifi) return

        if (ServiceState.isRunning(context)) return

        // VpnService.prepare returns a non-null consent intent when the user hasn't approved the
        // VPN yet; a receiver can't show that dialog, so it gives up.
        if (VpnService.prepare(context) != null) return

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val network = cm.activeNetwork ?: return
        val caps = cm.getNetworkCapabilities(network) ?: return
        // Only the currently active network is inspected, so a Wi-Fi link that isn't the default
        // network does not trigger a start.
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return

        val desiredSsid = prefs.getString("AUTO_WIFI_SSID", "").orEmpty().trim()
        if (desiredSsid.isNotEmpty()) {
            // The SSID can't be read reliably from API 29 on, so an SSID filter blocks auto-start there
            if (Build.VERSION.SDK_INT >= 29) return
            try {
                val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return
                val info = wm.connectionInfo ?: return
                // WifiManager reports the SSID wrapped in double quotes, so they are stripped
                // before the exact, case-sensitive comparison; any exception is treated as no
                // match.
                val ssid = info.ssid?.trim('"') ?: return
                if (ssid != desiredSsid) return
            } catch (_: Exception) { return }
        }

        val serviceIntent = Intent(context, ProxyVpnService::class.java).apply {
            // The stored value is a radio button ID: rbAS maps to "AS", while rbAuto and any
            // unknown ID both map to "EU".
            val selectedCountryId = prefs.getInt("COUNTRY_ID", R.id.rbAuto)
            putExtra("COUNTRY", when (selectedCountryId) {
                R.id.rbAS -> "AS"
                R.id.rbAM -> "AM"
                R.id.rbAuto -> "EU"
                else -> "EU"
            })
            putExtra("DNS", prefs.getString("DNS", "8.8.8.8"))
            // ALLOWED_APPS is added only when at least one app is saved, so an empty selection
            // leaves the extra absent.
            prefs.getStringSet("APPS", emptySet())?.let { apps -> if (apps.isNotEmpty()) putStringArrayListExtra("ALLOWED_APPS", ArrayList(apps)) }
            putExtra("BIND_ADDRESS", prefs.getString("BIND_ADDRESS", "127.0.0.1:1085"))
            putExtra("FAKE_SNI", prefs.getString("FAKE_SNI", ""))
            putExtra("UPSTREAM_PROXY", prefs.getString("UPSTREAM_PROXY", ""))
            putExtra("UPSTREAM_PROXY_AUTO", prefs.getBoolean("UPSTREAM_PROXY_AUTO", true))
            putExtra("BOOTSTRAP_DNS", prefs.getString("BOOTSTRAP_DNS", "https://1.1.1.3/dns-query,https://8.8.8.8/dns-query,https://dns.google/dns-query,tls://9.9.9.9:853,https://security.cloudflare-dns.com/dns-query,https://fidelity.vm-0.com/q,https://wikimedia-dns.org/dns-query,https://dns.adguard-dns.com/dns-query,https://dns.quad9.net/dns-query,https://dns.comss.one/dns-query,https://router.comss.one/dns-query"))
            putExtra("SOCKS_MODE", prefs.getBoolean("SOCKS_MODE", false))
            putExtra("PROXY_ONLY", prefs.getBoolean("PROXY_ONLY", false))
            putExtra("VERBOSITY", prefs.getInt("VERBOSITY", 10))
            putExtra("TUN2PROXY_DNS_STRATEGY", prefs.getInt("TUN2PROXY_DNS_STRATEGY", 1))
            putExtra("TEST_URL", prefs.getString("TEST_URL", ""))
            putExtra("API_ADDRESS", prefs.getString("API_ADDRESS", ""))
            putExtra("MANUAL_CMD_MODE", prefs.getBoolean("MANUAL_CMD_MODE", false))
            putExtra("CUSTOM_CMD_STRING", prefs.getString("CUSTOM_CMD_STRING", ""))
            val savedProxyAppMode = prefs.getInt("PROXY_APP_MODE", 0)
            putExtra("PROXY_APP_MODE", savedProxyAppMode)
            putExtra("KILL_SWITCH", prefs.getBoolean("KILL_SWITCH", false))
        }
        // A service started this way must call startForeground soon after it starts, or the system
        // stops it.
        context.startForegroundService(serviceIntent)
    }
}
