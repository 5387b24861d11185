/*
 * Full settings entry point that only renders the advanced settings screen, with no parameters of
 * its own.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

import androidx.compose.runtime.Composable

@Composable
fun PortalFullSettingsScreen() {
    PortalAdvancedSettingsScreen()
}
