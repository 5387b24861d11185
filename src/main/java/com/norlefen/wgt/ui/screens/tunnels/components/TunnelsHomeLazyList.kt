/*
 * Builds the home list from a list of string row keys. Three fixed keys map to the portal
 * sections, and any other key is parsed as a tunnel id and looked up among the loaded tunnels.
 * tunnelsUiState supplies the configs and the live state of active tunnels, and the shared view
 * model's state supplies the selected ids. TunnelRow calls back into the shared view model to
 * start, stop or select a tunnel.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.state.TunnelState
import com.norlefen.wgt.ui.common.button.ThemedSwitch
import com.norlefen.wgt.ui.state.TunnelsUiState
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.ui.theme.SettingsRowShape
import com.norlefen.wgt.util.TunnelHomeRowOrder
import com.norlefen.wgt.viewmodel.SharedAppViewModel

/** The home rows in their saved order: the three Portal cards and one row per tunnel. */
@Composable
fun TunnelsHomeLazyList(
    orderedRows: List<String>,
    tunnelsUiState: TunnelsUiState,
    sharedViewModel: SharedAppViewModel,
    modifier: Modifier = Modifier,
) {
    val globalState by sharedViewModel.container.stateFlow.collectAsStateWithLifecycle()
    // Indexed by id once per recomposition, so each row key costs a map lookup instead of a list
    // scan.
    val tunnelsById = tunnelsUiState.tunnels.associateBy { it.id }
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = AppSpacing.screenHorizontal, vertical = AppSpacing.sm),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.sm),
    ) {
        // The getting-started card appears only while there are no tunnels, and it comes before
        // every ordered row.
        if (tunnelsUiState.tunnels.isEmpty()) {
            item(key = "getting_started", content = ComposableSingletons_TunnelListKt.gettingStartedItem)
        }
        // Each string in orderedRows must be unique because it is used directly as the item key,
        // and animateItem relies on these stable keys to animate reordering.
        items(orderedRows, key = { it }) { key ->
            when (key) {
                TunnelHomeRowOrder.PORTAL_CONNECT -> PortalHomeSection(sharedViewModel, Modifier.animateItem())
                TunnelHomeRowOrder.PORTAL_DPI -> PortalDpiHomeSection(sharedViewModel, Modifier.animateItem())
                // Any other key goes to the else branch: if parseWgId returns null or no loaded
                // tunnel has that id, the item draws nothing instead of failing.
                TunnelHomeRowOrder.PORTAL_TOR -> PortalTorHomeSection(sharedViewModel, Modifier.animateItem())
                else ->
                    TunnelHomeRowOrder.parseWgId(key)?.let(tunnelsById::get)?.let { tunnel ->
                        TunnelRow(
                            tunnel = tunnel,
                            state = tunnelsUiState.activeTunnels[tunnel.id],
                            selected = tunnel.id in globalState.selectedTunnels,
                            sharedViewModel = sharedViewModel,
                            modifier = Modifier.animateItem(),
                        )
                    }
            }
        }
    }
}

/** One saved tunnel: its name, its switch, traffic while up; a long press selects it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TunnelRow(
    tunnel: TunnelConfig,
    state: TunnelState?,
    selected: Boolean,
    sharedViewModel: SharedAppViewModel,
    modifier: Modifier = Modifier,
) {
    // The switch is on while the status is up or starting, and a null state (the tunnel is not
    // active) counts as off.
    val up = state?.status?.isUpOrStarting() == true
    // Selection mode is on while any tunnel is selected. In that mode a plain tap toggles this row
    // too; otherwise only a long press does, and a plain tap does nothing.
    val inSelection = sharedViewModel.container.stateFlow.collectAsStateWithLifecycle().value.selectedTunnels.isNotEmpty()
    Surface(
        shape = SettingsRowShape,
        color = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface,
        modifier =
            modifier.fillMaxWidth().semantics { contentDescription = "tunnel ${tunnel.name}" }.combinedClickable(
                onClick = { if (inSelection) sharedViewModel.toggleSelectedTunnel(tunnel.id) },
                onLongClick = { sharedViewModel.toggleSelectedTunnel(tunnel.id) },
            ),
    ) {
        Column(Modifier.padding(AppSpacing.md)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(tunnel.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                // The switch's requested value goes straight to start or stop, while checked
                // follows the live tunnel state and not the tap.
                ThemedSwitch(
                    checked = up,
                    onClick = { on -> if (on) sharedViewModel.startTunnel(tunnel) else sharedViewModel.stopTunnel(tunnel) },
                )
            }
            // The traffic line appears only when the tunnel state carries statistics.
            state?.statistics?.let { TunnelTrafficSummaryRow(rxBytes = it.rx(), txBytes = it.tx()) }
            TunnelStatisticsRow(tunnelId = tunnel.id)
        }
    }
}
