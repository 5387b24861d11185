/*
 * Draws the tunnels home top bar, whose actions depend on whether any tunnel is selected. Every
 * action except settings only posts a LocalSideEffect to the shared view model. The sheet, dialog
 * or selection change each effect names is handled by whatever collects those effects. The bar
 * reads the selection from that same view model's state.
 */
package com.norlefen.wgt.ui.navigation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.FileUpload
import androidx.compose.material.icons.outlined.SelectAll
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.sideeffect.LocalSideEffect
import com.norlefen.wgt.viewmodel.SharedAppViewModel

/** The home screen's top bar: the realtime strip, and import / settings, or the actions on selected tunnels. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TunnelsTopBar(sharedViewModel: SharedAppViewModel, onSettings: () -> Unit) {
    // Collection pauses while the lifecycle is below STARTED, so the actions track the selection
    // only while the bar is visible.
    val state by sharedViewModel.container.stateFlow.collectAsStateWithLifecycle()
    TopAppBar(
        title = { Text(stringResource(R.string.tunnels)) },
        actions = {
            TunnelsHomeRealtimeStrip(sharedViewModel)
            if (state.selectedTunnels.isEmpty()) {
                // With nothing selected, the add action opens the import sheet through a side
                // effect.
                TopBarAction(sharedViewModel, Icons.Outlined.Add, R.string.add_tunnel, LocalSideEffect.Sheet.ImportTunnels)
                // Settings is the only action that navigates directly, through the passed
                // callback.
                IconButton(onClick = onSettings) { Icon(Icons.Outlined.Settings, stringResource(R.string.settings)) }
            } else {
                // Once any tunnel is selected, these four actions replace add and settings.
                TopBarAction(sharedViewModel, Icons.Outlined.SelectAll, R.string.select_all, LocalSideEffect.SelectedTunnels.SelectAll)
                TopBarAction(sharedViewModel, Icons.Outlined.ContentCopy, R.string.copy, LocalSideEffect.SelectedTunnels.Copy)
                TopBarAction(sharedViewModel, Icons.Outlined.FileUpload, R.string.export_tunnels_amnezia, LocalSideEffect.Sheet.ExportTunnels)
                TopBarAction(sharedViewModel, Icons.Outlined.Delete, R.string.delete_tunnel, LocalSideEffect.Modal.DeleteTunnels)
            }
        },
    )
}

@Composable
private fun TopBarAction(sharedViewModel: SharedAppViewModel, icon: ImageVector, label: Int, effect: LocalSideEffect) {
    IconButton(onClick = { sharedViewModel.postLocalSideEffect(effect) }) {
        // The label's string resource also serves as the icon's content description for
        // accessibility.
        Icon(icon, contentDescription = stringResource(label))
    }
}
