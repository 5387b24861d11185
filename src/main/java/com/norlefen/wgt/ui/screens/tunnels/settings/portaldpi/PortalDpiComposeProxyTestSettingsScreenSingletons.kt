package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import io.github.ralretec.byedpi.R

// Shared button and title contents for the dialogs of the proxy test settings screen.
object `ComposableSingletons$PortalDpiComposeProxyTestSettingsScreenKt` {
    /**
     * Each value is built once and shared, so every use passes the same lambda instance. The
     * RowScope receiver matches the content slot of a Material 3 button. The label comes from the
     * platform's own OK string.
     */
    internal val `lambda$-767296414`: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }
    /**
     * Cancel label taken from the platform's string resource, so it follows the system language.
     */
    internal val `lambda$1575120928`: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }
    internal val `lambda$-1772431991`: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }
    internal val `lambda$527232583`: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }
    /**
     * Takes no receiver, so it fits a slot like a dialog title rather than a button row.
     */
    internal val `lambda$-215912542`: @Composable () -> Unit = {
        Text(stringResource(R.string.test_settings_sni))
    }
    internal val `lambda$-588903296`: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }
    internal val `lambda$1775562174`: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }
    /**
     * Title content, like the SNI one, without a RowScope receiver.
     */
    internal val `lambda$577668185`: @Composable () -> Unit = {
        Text(stringResource(R.string.test_settings_commands))
    }
}
