/*
 * Supplies OK and Cancel text lambdas for dialog buttons, built once when the object is first
 * used. The RowScope receiver lets them fill a button's content slot.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Shared dialog button contents for the UI settings screen.
object `ComposableSingletons$PortalDpiComposeUiScreenKt` {
    internal val okButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }
    internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }
}
