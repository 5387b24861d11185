/*
 * On device boot, if auto-start was enabled, rebuilds the VPN service's launch intent from the
 * private "OperaProxyPrefs" store and starts the service in the foreground. Each setting is read
 * with a fallback default, so a key that was never saved still yields a value. The only optional
 * extra is the allowed-apps list.
 */
package com.example.operaproxy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norlefen.wgt.R
import java.util.ArrayList

class BootReceiver : BroadcastReceiver() {
    
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other broadcast action is ignored.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            val sharedPreferences = context.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE)
            // Auto-start stays off unless true was explicitly saved.
            val autoStart = sharedPreferences.getBoolean("AUTO_START_BOOT", false)
            
            if (autoStart) {
                // Start VPN Service
                val serviceIntent = Intent(context, ProxyVpnService::class.java)
                
                // Get saved configuration
                val countryId = sharedPreferences.getInt("COUNTRY_ID", R.id.rbAuto)
                // Maps the saved radio-button id to a region code. For example, rbAS gives "AS",
                // while rbAuto and any unrecognised id both fall back to "EU".
                val country = when (countryId) {
                    R.id.rbAS -> "AS"
                    R.id.rbAM -> "AM"
                    R.id.rbAuto -> "EU"
                    else -> "EU"
                }
                
                serviceIntent.putExtra("COUNTRY", country)
                serviceIntent.putExtra("DNS", sharedPreferences.getString("DNS", "8.8.8.8"))
                
                // A null or empty set means no apps were chosen, so the extra is left out entirely
                // rather than sent as an empty list.
                val selectedUids = sharedPreferences.getStringSet("APPS", emptySet())
                if (selectedUids != null && selectedUids.isNotEmpty()) {
                    // The set is copied into an ArrayList because putStringArrayListExtra accepts
                    // only that type.
                    serviceIntent.putStringArrayListExtra("ALLOWED_APPS", ArrayList(selectedUids))
                }
                
                serviceIntent.putExtra("BIND_ADDRESS", sharedPreferences.getString("BIND_ADDRESS", "127.0.0.1:1085"))
                serviceIntent.putExtra("FAKE_SNI", sharedPreferences.getString("FAKE_SNI", ""))
                serviceIntent.putExtra("UPSTREAM_PROXY", sharedPreferences.getString("UPSTREAM_PROXY", ""))
                serviceIntent.putExtra("UPSTREAM_PROXY_AUTO", sharedPreferences.getBoolean("UPSTREAM_PROXY_AUTO", true))
                // The default is one comma-separated string of DNS-over-HTTPS and DNS-over-TLS
                // resolver addresses.
                serviceIntent.putExtra("BOOTSTRAP_DNS", sharedPreferences.getString("BOOTSTRAP_DNS", "https://1.1.1.3/dns-query,https://8.8.8.8/dns-query,https://dns.google/dns-query,tls://9.9.9.9:853,https://security.cloudflare-dns.com/dns-query,https://fidelity.vm-0.com/q,https://wikimedia-dns.org/dns-query,https://dns.adguard-dns.com/dns-query,https://dns.quad9.net/dns-query,https://dns.comss.one/dns-query,https://router.comss.one/dns-query"))
                serviceIntent.putExtra("SOCKS_MODE", sharedPreferences.getBoolean("SOCKS_MODE", false))
                serviceIntent.putExtra("PROXY_ONLY", sharedPreferences.getBoolean("PROXY_ONLY", false))
                serviceIntent.putExtra("VERBOSITY", sharedPreferences.getInt("VERBOSITY", 10))
                serviceIntent.putExtra("TUN2PROXY_DNS_STRATEGY", sharedPreferences.getInt("TUN2PROXY_DNS_STRATEGY", 1))
                serviceIntent.putExtra("TEST_URL", sharedPreferences.getString("TEST_URL", ""))
                serviceIntent.putExtra("API_ADDRESS", sharedPreferences.getString("API_ADDRESS", ""))
                serviceIntent.putExtra("MANUAL_CMD_MODE", sharedPreferences.getBoolean("MANUAL_CMD_MODE", false))
                serviceIntent.putExtra("CUSTOM_CMD_STRING", sharedPreferences.getString("CUSTOM_CMD_STRING", ""))
                serviceIntent.putExtra("PROXY_APP_MODE", sharedPreferences.getInt("PROXY_APP_MODE", 0))
                serviceIntent.putExtra("KILL_SWITCH", sharedPreferences.getBoolean("KILL_SWITCH", false))
                
                // A service started this way must call startForeground soon after, or the system
                // stops it.
                context.startForegroundService(serviceIntent)
            }
        }
    }
}
