/*
 * Provides fixed composable lambdas that render the OK, Cancel and title texts for the
 * integer-edit, SNI and commands dialogs. Each one is an object property, built once on first
 * access to the object, so every recomposition gets the same lambda instance. Button labels take a
 * RowScope receiver, which matches a button's content slot.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import io.github.ralretec.byedpi.R

// Shared button and title contents for the dialogs of the proxy test settings screen.
object `ComposableSingletons$PortalDpiComposeProxyTestSettingsScreenKt` {
    internal val intEditDialogOkLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }
    internal val intEditDialogCancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }
    internal val sniDialogOkLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }
    internal val sniDialogCancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }
    /**
     * Titles have no receiver and read the app's own strings, while the buttons read the
     * platform's android.R strings.
     */
    internal val sniDialogTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.test_settings_sni))
    }
    internal val commandsDialogOkLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }
    internal val commandsDialogCancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }
    internal val commandsDialogTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.test_settings_commands))
    }
}
