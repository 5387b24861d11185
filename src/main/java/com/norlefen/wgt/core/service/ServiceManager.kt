package com.norlefen.wgt.core.service

import android.content.Context
import android.net.VpnService

/** Checks on the app's VPN services. */
class ServiceManager(private val context: Context) {
    /** True once the user has granted the app VPN permission. */
    fun hasVpnPermission(): Boolean = VpnService.prepare(context) == null
}
