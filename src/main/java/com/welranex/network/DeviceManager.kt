package com.welranex.network

import android.util.Log
import com.welranex.sdk.DeviceLocal
import com.welranex.sdk.PerformanceProfile

/**
 * The Portal Tor settings that the settings screen reads and writes. They are kept on the network
 * SDK's local device, which is made on first use.
 */
class DeviceManager {
    /** The local device; null when the SDK's native side cannot make one. */
    val device: DeviceLocal? by lazy {
        runCatching { DeviceLocal(null, "", "", "", "", null, true) }
            .onFailure { Log.e(TAG, "cannot create the local device", it) }
            .getOrNull()
    }

    var allowForeground: Boolean
        get() = device?.allowForeground ?: false
        set(value) { device?.allowForeground = value }

    var routeLocal: Boolean
        get() = device?.routeLocal ?: false
        set(value) { device?.routeLocal = value }

    /** "wifi" or "all": the networks the device may use. */
    var provideNetworkMode: String
        get() = device?.provideNetworkMode ?: ""
        set(value) { device?.provideNetworkMode = value }

    val provideControlMode: String
        get() = device?.provideControlMode ?: ""

    var performanceProfile: PerformanceProfile?
        get() = device?.performanceProfile
        set(value) { device?.performanceProfile = value }

    private companion object {
        const val TAG = "DeviceManager"
    }
}
