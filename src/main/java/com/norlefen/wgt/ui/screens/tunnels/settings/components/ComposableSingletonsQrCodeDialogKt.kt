/*
 * Holds a fixed composable label for a row-scoped button slot, showing the localized done text in
 * the theme's surface color, so it can be reused without rebuilding the lambda.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norlefen.wgt.R

internal object ComposableSingletonsQrCodeDialogKt {
    val doneButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.done), color = MaterialTheme.colorScheme.surface)
    }
}
