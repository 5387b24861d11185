/*
 * Draws a 40 dp spinner centred above a connecting hint, all in a full-width column that aligns
 * its children to the start. When upstreamAuto is true, a second string resource is added after
 * the hint, separated by a blank line.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norlefen.wgt.R
import com.norlefen.wgt.ui.theme.AppSpacing

/** Индикатор подключения с подсказкой; при upstreamAuto добавляется пояснение. */
@Composable
fun PortalConnectingHint(upstreamAuto: Boolean, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = AppSpacing.sm, end = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box fills the width so that Alignment.Center puts the spinner in the middle, even
        // though the column aligns its children to the start.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppSpacing.sm),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 3.dp,
                trackColor = MaterialTheme.colorScheme.surfaceVariant,
            )
        }
        var line = stringResource(R.string.portal_connecting_hint)
        if (upstreamAuto) {
            val extra = stringResource(R.string.main_startup_hint_upstream_auto)
            // An empty extra string is skipped so the text never ends with stray blank lines. For
            // example, hint "A" with extra "B" gives "A", an empty line, then "B", while an empty
            // extra leaves just "A".
            if (extra.isNotEmpty()) {
                line = "$line\n\n$extra"
            }
        }
        Text(
            text = line,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
