/*
 * Chooses one PortalDpi settings screen from a section key and draws it inside a Surface filled
 * with the theme's background color.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PortalDpiEmbeddedComposeSection(section: String, modifier: Modifier = Modifier.fillMaxSize()) {
    Surface(modifier = modifier, color = MaterialTheme.colorScheme.background) {
        // Keys match exactly and case-sensitively; any key not listed falls back to
        // PortalDpiComposeMainScreen.
        when (section) {
            "cmd" -> PortalDpiComposeCmdScreen()
            "domain_lists" -> PortalDpiComposeDomainListsScreen()
            "proxy_test_settings" -> PortalDpiComposeProxyTestSettingsScreen()
            "ui" -> PortalDpiComposeUiScreen()
            "app_selection" -> PortalDpiComposeAppSelectionScreen()
            else -> PortalDpiComposeMainScreen()
        }
    }
}
