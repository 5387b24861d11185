/*
 * Turns the settings kept in the OperaProxyPrefs shared preferences into the start Intent for
 * ProxyVpnService, and starts that service in the foreground. It also sends the service its stop
 * action and maps the region radio button to a country code. buildStartServiceIntent reads every
 * setting with a default, so missing keys still give a complete intent, and as a side effect it
 * records the chosen country. The radio ID saved by saveCountryRadioId feeds
 * defaultCountryCodeForStart and also the REGION_AUTO_FAILOVER extra.
 */
package com.norlefen.wgt.portal

import android.content.Context
import android.content.Intent
import com.norlefen.wgt.R
import com.example.operaproxy.ProxyVpnService
import com.example.operaproxy.ServiceState

/**
 * Builds and starts [Intent]s for the NorleFen proxy VPN service.
 */
object PortalVpnIntents {

    /**
     * runPortalVpnStart opens the same preference file by name to read PROXY_ONLY, so both names
     * must stay equal.
     */
    private const val PREFS_NAME = "OperaProxyPrefs"

    fun stopProxyVpnIfRunning(context: Context) {
        // Nothing is sent when the service is not running, because a STOP_VPN startService call
        // would otherwise create the service only to stop it.
        if (!ServiceState.isRunning(context)) return
        val intent = Intent(context, ProxyVpnService::class.java).apply {
            action = "STOP_VPN"
        }
        context.startService(intent)
    }

    fun buildStartServiceIntent(context: Context, countryCode: String): Intent {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val intent = Intent(context, ProxyVpnService::class.java)

        // commit writes synchronously, so LAST_CONNECTED_COUNTRY is stored before the intent is
        // returned, even if the service is never started.
        prefs.edit().putString("LAST_CONNECTED_COUNTRY", countryCode).commit()
        intent.putExtra("COUNTRY", countryCode)

        // An empty stored value falls back to the same default as a missing key; getString alone
        // would pass the empty string through.
        val dns = prefs.getString("DNS", "8.8.8.8")?.takeIf { it.isNotEmpty() } ?: "8.8.8.8"
        intent.putExtra("DNS", dns)

        val apps = prefs.getStringSet("APPS", emptySet()) ?: emptySet()
        // ALLOWED_APPS is left out when the set is empty. The set is copied into an ArrayList
        // because putStringArrayListExtra needs that type and the set from getStringSet must not
        // be modified.
        if (apps.isNotEmpty()) {
            intent.putStringArrayListExtra("ALLOWED_APPS", ArrayList(apps))
        }

        intent.putExtra("BIND_ADDRESS", prefs.getString("BIND_ADDRESS", "127.0.0.1:1085"))
        intent.putExtra("FAKE_SNI", prefs.getString("FAKE_SNI", ""))
        intent.putExtra("UPSTREAM_PROXY", prefs.getString("UPSTREAM_PROXY", ""))
        intent.putExtra("UPSTREAM_PROXY_AUTO", prefs.getBoolean("UPSTREAM_PROXY_AUTO", true))
        intent.putExtra(
            "BOOTSTRAP_DNS",
            prefs.getString(
                "BOOTSTRAP_DNS",
                "https://1.1.1.3/dns-query,https://8.8.8.8/dns-query,https://dns.google/dns-query," +
                    "tls://9.9.9.9:853,https://security.cloudflare-dns.com/dns-query," +
                    "https://fidelity.vm-0.com/q,https://wikimedia-dns.org/dns-query," +
                    "https://dns.adguard-dns.com/dns-query,https://dns.quad9.net/dns-query," +
                    "https://dns.comss.one/dns-query,https://router.comss.one/dns-query"
            )
        )
        intent.putExtra("SOCKS_MODE", prefs.getBoolean("SOCKS_MODE", false))
        intent.putExtra("PROXY_ONLY", prefs.getBoolean("PROXY_ONLY", false))
        intent.putExtra("VERBOSITY", prefs.getInt("VERBOSITY", 10))
        intent.putExtra("TUN2PROXY_DNS_STRATEGY", prefs.getInt("TUN2PROXY_DNS_STRATEGY", 1))
        intent.putExtra("TEST_URL", prefs.getString("TEST_URL", ""))
        intent.putExtra("API_ADDRESS", prefs.getString("API_ADDRESS", ""))
        intent.putExtra("MANUAL_CMD_MODE", prefs.getBoolean("MANUAL_CMD_MODE", false))
        intent.putExtra("CUSTOM_CMD_STRING", prefs.getString("CUSTOM_CMD_STRING", ""))
        intent.putExtra("PROXY_APP_MODE", prefs.getInt("PROXY_APP_MODE", 0))
        intent.putExtra("KILL_SWITCH", prefs.getBoolean("KILL_SWITCH", false))

        // This is true only when the saved radio ID is rbAuto, which also covers the case where no
        // ID has been saved yet, since rbAuto is the default.
        val regionAutoFailover = getCountryRadioId(context) == R.id.rbAuto
        intent.putExtra("REGION_AUTO_FAILOVER", regionAutoFailover)

        return intent
    }

    fun startProxyService(context: Context, countryCode: String) {
        val intent = buildStartServiceIntent(context, countryCode)
        // A service started this way must call startForeground soon after it starts, or the system
        // stops it.
        context.startForegroundService(intent)
        // The mark is written only after the start call returns, so it is skipped if
        // startForegroundService throws.
        PortalMainTunnelPrefs.markLastWasPortal(context)
    }

    fun saveCountryRadioId(context: Context, radioButtonId: Int) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt("COUNTRY_ID", radioButtonId).commit()
    }

    fun getCountryRadioId(context: Context): Int {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt("COUNTRY_ID", R.id.rbAuto)
    }

    fun defaultCountryCodeForStart(context: Context): String {
        // A null resolvedAuto means Auto maps straight to "EU" without pinging;
        // resolveCountryForStart covers the pinging path.
        return countryCodeForRadioId(getCountryRadioId(context), null)
    }

    /**
     * Unknown IDs, and Auto without a resolved value, both map to "EU". For example, rbAuto with
     * resolvedAuto "AS" gives "AS".
     */
    fun countryCodeForRadioId(radioId: Int, resolvedAuto: String?): String = when (radioId) {
        R.id.rbAS -> "AS"
        R.id.rbAM -> "AM"
        R.id.rbAuto -> resolvedAuto ?: "EU"
        else -> "EU"
    }
}
