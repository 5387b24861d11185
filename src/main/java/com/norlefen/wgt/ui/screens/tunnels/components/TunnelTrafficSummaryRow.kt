/*
 * Shows a compact traffic summary for a tunnel. Raw received and sent byte counts are turned into
 * readable size strings using the current Android context. They are laid out as an optional
 * section label above one row of icon-and-value pairs: a down arrow with the received value, then
 * an up arrow with the sent value. Callers pass only the raw counters, and new values are
 * reformatted on recomposition.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDownward
import androidx.compose.material.icons.rounded.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norlefen.wgt.R

/**
 * In/out traffic summary (icons + [Formatter.formatFileSize] strings).
 * Set [showSectionLabel] to false to hide the section label.
 */
@Composable
fun TunnelTrafficSummaryRow(
    rxBytes: Long,
    txBytes: Long,
    modifier: Modifier = Modifier,
    iconSize: Dp = 16.dp,
    showSectionLabel: Boolean = true,
) {
    // Formatter needs a Context for locale and unit strings, so it is read from the composition
    // instead of being a parameter.
    val context = LocalContext.current
    // formatFileSize turns raw bytes into a localized size string, so 1536 bytes shows as roughly
    // "1.5 kB" rather than a long digit count.
    val rx = Formatter.formatFileSize(context, rxBytes)
    val tx = Formatter.formatFileSize(context, txBytes)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // When false, only the row remains, and the 6.dp column spacing has nothing to separate.
        if (showSectionLabel) {
            Text(
                text = stringResource(R.string.portal_stat_traffic),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // All four children sit in one row with 16.dp gaps, so the gap between an icon and its
        // value equals the gap between the two pairs.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description lets screen readers announce the direction, which the arrow
            // alone conveys only visually.
            Icon(
                imageVector = Icons.Rounded.ArrowDownward,
                contentDescription = stringResource(R.string.traffic_in),
                modifier = Modifier.size(iconSize),
                tint = MaterialTheme.colorScheme.outline,
            )
            // The outline color matches the icon tint, keeping each icon and value visually
            // paired.
            Text(
                text = rx,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.outline,
            )
            Icon(
                imageVector = Icons.Rounded.ArrowUpward,
                contentDescription = stringResource(R.string.traffic_out),
                modifier = Modifier.size(iconSize),
                tint = MaterialTheme.colorScheme.outline,
            )
            Text(
                text = tx,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.outline,
            )
        }
    }
}
