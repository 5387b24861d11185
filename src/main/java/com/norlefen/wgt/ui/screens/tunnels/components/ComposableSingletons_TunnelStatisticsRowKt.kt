/*
 * Keeps two shared composable lambdas, each drawing one line of bodySmall text from a string
 * resource as Row-scoped button content. As values on an object, the same lambda instances are
 * reused rather than rebuilt. Color.Black is hard-coded, so the text does not follow the theme's
 * content color or dark mode.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norlefen.wgt.R

public object ComposableSingletons_TunnelStatisticsRowKt {
    /**
     * Troubleshooting button label.
     */
    internal val troubleshootButtonLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.troubleshoot_not_working),
                color = Color.Black,
                style = MaterialTheme.typography.bodySmall,
            )
        }

    /**
     * Change-location button label.
     */
    internal val changeLocationButtonLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.change_country_location),
                color = Color.Black,
                style = MaterialTheme.typography.bodySmall,
            )
        }
}
