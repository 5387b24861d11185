/*
 * Lays out the split-tunnel screen body as two stacked groups: a mode label with a selector bound
 * to the pair's first element, and, unless the mode is ALL, an app-selection label with a list. No
 * state is kept here. The caller owns splitConfig, receives changes through the two callbacks, and
 * must pass back an updated pair for the view to change.
 */
package com.norlefen.wgt.ui.screens.tunnels.splittunnel.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlefen.wgt.R
import com.norlefen.wgt.domain.model.InstalledPackage
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.screens.tunnels.splittunnel.state.SplitOption
import com.norlefen.wgt.ui.theme.AppSpacing

@Composable
fun SplitTunnelContent(
    splitConfig: Pair<SplitOption, Set<String>>,
    installedPackages: List<InstalledPackage>,
    onSplitOptionChange: (SplitOption) -> Unit,
    onAppSelectionToggle: (String, Boolean) -> Unit
) {
    // The outer column keeps the groups 24dp apart and centres them horizontally, while each inner
    // column start-aligns its own label and content.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Split mode selection
            GroupLabel(
                title = stringResource(R.string.mode),
                modifier = Modifier
                    .padding(horizontal = AppSpacing.screenHorizontal)
                    .padding(bottom = 8.dp)
            )

            // The selector only sees the current mode. Picking ALL makes the app group below drop
            // out on the next recomposition.
            SplitOptionSelector(
                selectedOption = splitConfig.first,
                onSplitOptionChange = onSplitOptionChange
            )
        }

        // Application Selection List
        if (splitConfig.first != SplitOption.ALL) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Plain padding(AppSpacing.screenHorizontal) pads all four sides, so this label
                // gets vertical space the mode label above does not.
                GroupLabel(
                    title = stringResource(R.string.app_selection),
                    modifier = Modifier
                        .padding(AppSpacing.screenHorizontal)
                        .padding(bottom = 8.dp)
                )

                // The list receives the whole pair, both mode and selected set, and reports each
                // toggle as a string plus a Boolean.
                AppListSection(
                    splitConfig = splitConfig,
                    installedPackages = installedPackages,
                    onAppSelectionToggle = onAppSelectionToggle
                )
            }
        }
    }
}
