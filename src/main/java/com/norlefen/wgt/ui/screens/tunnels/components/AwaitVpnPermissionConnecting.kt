/*
 * Suspends until the portal VPN is running, then sets the caller's connecting state back to false.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import android.content.Context

import androidx.compose.runtime.MutableState

import com.norlefen.wgt.portal.awaitPortalVpnRunning

internal suspend fun awaitVpnPermissionConnecting(
    context: Context,
    connecting: MutableState<Boolean>,
) {
    awaitPortalVpnRunning(context)
    connecting.value = false
}
