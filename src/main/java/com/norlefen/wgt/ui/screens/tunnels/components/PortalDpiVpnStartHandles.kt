package com.norlefen.wgt.ui.screens.tunnels.components

/** Handles for starting the DPI VPN flow. */
data class PortalDpiVpnStartHandles(
    val beginStartFlow: () -> Unit,
    val connecting: Boolean,
)
