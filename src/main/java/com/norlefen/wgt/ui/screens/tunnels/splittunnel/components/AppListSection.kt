/*
 * Lists the installed apps lazily, keyed by package name, and reports taps through one callback
 * with the package and the wanted new state. A row tap and a checkbox tap send the same toggle, so
 * the caller decides what the selection means for the current mode.
 */
package com.norlefen.wgt.ui.screens.tunnels.splittunnel.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import com.norlefen.wgt.domain.model.InstalledPackage
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.ui.screens.tunnels.splittunnel.state.SplitOption

/** The installed apps, each checked when its package is in splitConfig.second; a tap toggles it. */
@Composable
fun AppListSection(
    splitConfig: Pair<SplitOption, Set<String>>,
    installedPackages: List<InstalledPackage>,
    onAppSelectionToggle: (String, Boolean) -> Unit,
) {
    LazyColumn {
        items(installedPackages, key = { it.packageName }) { app ->
            val selected = app.packageName in splitConfig.second
            SurfaceRow(
                title = app.label,
                onClick = { onAppSelectionToggle(app.packageName, !selected) },
                description = { DescriptionText(app.packageName) },
                trailing = { modifier ->
                    Checkbox(checked = selected, onCheckedChange = { onAppSelectionToggle(app.packageName, it) }, modifier = modifier)
                },
            )
        }
    }
}
