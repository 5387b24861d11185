/*
 * Holds whether ACCESS_FINE_LOCATION is granted, as a read-only StateFlow. It starts false and
 * changes only when checkPermissionsAndUpdateState runs, so callers must call that again, for
 * example after a permission result, to see a new grant or revoke.
 */
package com.norlefen.wgt.core.service

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the app may read the Wi-Fi network's name, which network-based auto-tunnel rules need. */
class NetworkMonitor(private val context: Context) {
    private val canReadWifiName = MutableStateFlow(false)
    val wifiNamePermissionGranted: StateFlow<Boolean> = canReadWifiName.asStateFlow()

    fun checkPermissionsAndUpdateState() {
        canReadWifiName.value =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }
}
