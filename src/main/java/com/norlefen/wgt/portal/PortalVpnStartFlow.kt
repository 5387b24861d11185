/*
 * Starts the portal proxy VPN from the UI. It stops the DPI integration, resolves the country
 * (pinging regions for Auto), then either starts the proxy service at once or first launches the
 * system VPN consent screen. runPortalVpnStart returns true only when that consent screen was
 * launched, and it leaves the country pending through setPendingCountry. awaitPortalVpnRunning
 * polls ServiceState until the portal is ready or time runs out.
 */
package com.norlefen.wgt.portal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.ActivityResultLauncher
import com.norlefen.wgt.R
import com.example.operaproxy.RegionPingHelper
import com.example.operaproxy.ServiceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun runPortalVpnStart(
    context: Context,
    regionId: Int,
    vpnLauncher: ActivityResultLauncher<Intent>,
    setPendingCountry: (String?) -> Unit
): Boolean {
    // The DPI integration is stopped before the region ping, which can take a while.
    PortalDpiIntegration.stopIfRunning(context)
    val country = resolveCountryForStart(context, regionId)
    val prefs = context.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE)
    // Proxy-only mode skips the consent check and starts straight away; false tells the caller
    // that no launcher result will follow.
    if (prefs.getBoolean("PROXY_ONLY", false)) {
        PortalVpnIntents.startProxyService(context.applicationContext, country)
        return false
    }
    // prepare returns null once consent is already granted; otherwise it returns the Intent for
    // the system consent activity.
    val vpnIntent = VpnService.prepare(context)
    return if (vpnIntent != null) {
        // The country is stored before launch so that it is available when the launcher result
        // arrives.
        setPendingCountry(country)
        try {
            vpnLauncher.launch(vpnIntent)
            true
        } catch (_: ActivityNotFoundException) {
            setPendingCountry(null)
            PortalVpnIntents.startProxyService(context.applicationContext, country)
            false
        }
    } else {
        // Consent already exists, so any stale pending country is cleared before starting now.
        setPendingCountry(null)
        PortalVpnIntents.startProxyService(context.applicationContext, country)
        false
    }
}

/**
 * Returns the same way on readiness and on timeout, so callers cannot tell them apart; the
 * defaults poll every 250 ms for up to 120 s, which is about 480 checks.
 */
suspend fun awaitPortalVpnRunning(
    context: Context,
    pollMs: Long = 250L,
    timeoutMs: Long = 120_000L
) {
    val app = context.applicationContext
    val deadline = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < deadline) {
        if (ServiceState.isPortalReadyForUi(app)) return
        // delay can be cancelled, so cancelling the calling coroutine also ends the wait.
        delay(pollMs)
    }
}

suspend fun resolveCountryForStart(context: Context, regionRadioId: Int): String {
    if (regionRadioId != R.id.rbAuto) {
        return PortalVpnIntents.countryCodeForRadioId(regionRadioId, null)
    }
    // Auto region: ping all regions off the main thread and pick the best one.
    return withContext(Dispatchers.IO) {
        // The empty callback ignores progress reports; if selectBestRegion finds no region, "EU"
        // is used.
        val latencies = RegionPingHelper.pingAllRegions {}
        RegionPingHelper.selectBestRegion(latencies) ?: "EU"
    }
}
