/*
 * Groups the four per-mode visibility flags that MainState.read copies into its show fields.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

internal data class MainVis(
    val dns: Boolean,
    val ipv6: Boolean,
    val applist: Boolean,
    val selectedApps: Boolean
)
