package com.welranex.network

import android.app.Application
import android.content.Intent
import android.os.SystemClock
import com.welranex.sdk.DeviceLocal

/**
 * The app side of the network SDK: holds the local device (through [deviceManager]) and starts and
 * stops [MainService], the VPN service that carries the device's session.
 */
open class MainApplication : Application() {
    val deviceManager = DeviceManager()

    /** The SDK's local device, made on first use; null when it cannot be made. */
    val device: DeviceLocal?
        get() = deviceManager.device

    /** True while MainService holds a session; set by the service. */
    var serviceActive = false
        internal set

    /** SystemClock.elapsedRealtime() when the current session began. */
    internal var sessionStartedAt = 0L

    /** Starts MainService; a running service rebuilds its session with the current settings. */
    fun startVpnService() {
        checkNotNull(device) { "no network device" }
        startService(Intent(this, MainService::class.java))
    }

    /** Hands changed device settings to a running session; does nothing while stopped. */
    fun updateVpnService() {
        if (serviceActive) startVpnService()
    }

    /** The user's disconnect: the running service ends its session and stops. */
    fun performVpnDisconnectFromUser() {
        if (serviceActive) {
            startService(Intent(this, MainService::class.java).setAction(MainService.ACTION_DISCONNECT))
        }
    }

    fun forceStopVpnService() {
        stopService(Intent(this, MainService::class.java))
    }

    fun clientVpnSessionDurationSeconds(): Long =
        if (serviceActive) (SystemClock.elapsedRealtime() - sessionStartedAt) / 1000 else 0L
}
