/*
 * Holds one app choice: its display label, package name and selection flag.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

internal data class AppPickRow(
    val label: String,
    val packageName: String,
    val selected: Boolean
)
