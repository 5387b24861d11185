/*
 * Holds ready-made composable content blocks for the tunnel settings screen: text labels,
 * description lines and icons. Each block is a field of a singleton object, so it is created once
 * and the same instance is reused wherever it is passed. None of them takes parameters or reads
 * any state other than string and drawable resources and the current theme. Two blocks use a
 * RowScope receiver, so they can only go where a row scope is provided.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.text.DescriptionText

public object ComposableSingletonsTunnelSettingsScreen {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // Copies bodySmall with only the color replaced by the theme's outline color, so size and
        // weight still follow bodySmall.
        Text(text = stringResource(R.string.set_primary_tunnel), style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.outline))
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(Icons.Outlined.Star, contentDescription = null)
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        DescriptionText(text = stringResource(R.string.unavailable_in_mode), disabled = true)
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = @Composable {
        // The color is fixed black rather than taken from the theme, so it stays black in every
        // theme.
        Text(text = stringResource(R.string.troubleshoot_not_working), color = Color.Black, style = MaterialTheme.typography.bodySmall)
    }

    internal val lambda_5: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.change_country_location), color = Color.Black, style = MaterialTheme.typography.bodySmall)
    }

    internal val lambda_6: @Composable () -> Unit = @Composable {
        DescriptionText(text = stringResource(R.string.ddns_auto_update_description))
    }

    internal val lambda_7: @Composable () -> Unit = @Composable {
        Icon(Icons.Outlined.Dns, contentDescription = null)
    }

    internal val lambda_8: @Composable () -> Unit = @Composable {
        // Builds the icon from an app vector drawable instead of a built-in Material icon.
        Icon(ImageVector.vectorResource(R.drawable.host), contentDescription = null)
    }

    internal val lambda_9: @Composable () -> Unit = @Composable {
        DescriptionText(text = stringResource(R.string.enable_ipv6_description))
    }

    /**
     * Same content as lambda_7, but a separate instance.
     */
    internal val lambda_10: @Composable () -> Unit = @Composable {
        Icon(Icons.Outlined.Dns, contentDescription = null)
    }

    /**
     * Same content as lambda_3, but a separate instance.
     */
    internal val lambda_11: @Composable () -> Unit = @Composable {
        DescriptionText(text = stringResource(R.string.unavailable_in_mode), disabled = true)
    }
}
