package com.welranex.network

import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import com.welranex.network.vpn.VpnSplitTunnelMode
import com.welranex.network.vpn.VpnSplitTunnelStore
import com.welranex.sdk.DeviceLocal
import java.net.InetAddress

/**
 * The Portal Tor VPN service. It opens the VPN interface for the network SDK's local device and
 * keeps the device's connect statistics: connected from the first start until the service stops.
 */
class MainService : VpnService() {
    private var tun: ParcelFileDescriptor? = null

    private val app get() = application as MainApplication

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val device = app.device
        if (intent?.action == ACTION_DISCONNECT || device == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A start while running is a restart: the interface is rebuilt with the current settings.
        tun?.close()
        tun = establish(device)
        if (!app.serviceActive) {
            device.stats.updateConnect(true)
            app.sessionStartedAt = SystemClock.elapsedRealtime()
            app.serviceActive = true
        }
        return START_STICKY
    }

    override fun onDestroy() {
        tun?.close()
        tun = null
        if (app.serviceActive) {
            app.device?.stats?.updateConnect(false)
            app.serviceActive = false
        }
        super.onDestroy()
    }

    /** The interface for all traffic, less the apps that the split-tunnel settings leave out. */
    private fun establish(device: DeviceLocal): ParcelFileDescriptor? {
        val builder = Builder()
            .setSession(device.connectLocation?.name ?: SESSION)
            .addAddress(InetAddress.getByAddress(TUN_ADDRESS), 32)
            .addRoute(InetAddress.getByAddress(ByteArray(4)), 0)
        val split = VpnSplitTunnelStore(this)
        if (split.mode == VpnSplitTunnelMode.ONLY_SELECTED_THROUGH_VPN) {
            split.includedPackages().forEach { runCatching { builder.addAllowedApplication(it) } }
        } else {
            split.excludedPackages().forEach { runCatching { builder.addDisallowedApplication(it) } }
        }
        return builder.establish().also { if (it == null) Log.w(TAG, "VPN interface not established") }
    }

    companion object {
        const val ACTION_DISCONNECT = "com.welranex.network.DISCONNECT"
        private const val TAG = "MainService"
        private const val SESSION = "Portal Tor"
        private val TUN_ADDRESS = byteArrayOf(10, 111, 0, 2)
    }
}
