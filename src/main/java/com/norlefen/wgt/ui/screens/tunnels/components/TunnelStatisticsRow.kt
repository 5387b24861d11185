/*
 * Draws the per-tunnel shortcut buttons from the settings state, which is collected with the
 * lifecycle so both flags are read again on every recomposition. A tap pushes a route that carries
 * the tunnel id onto the shared nav controller. The country button first starts a refresh on the
 * activity-scoped shared view model, so the fetched list lives outside the screen it opens.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.ui.theme.lightGrey
import com.norlefen.wgt.viewmodel.SettingsViewModel
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import org.koin.compose.viewmodel.koinActivityViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * The buttons under a tunnel row that open its troubleshoot and country-select screens, each shown
 * while its Appearance flag is on. Their labels are black, so the buttons are light in every theme.
 */
@Composable
fun TunnelStatisticsRow(
    tunnelId: Int,
    modifier: Modifier = Modifier,
    settingsViewModel: SettingsViewModel = koinViewModel(),
    sharedViewModel: SharedAppViewModel = koinActivityViewModel(),
) {
    val settings by settingsViewModel.container.stateFlow.collectAsStateWithLifecycle()
    // With both flags off nothing is emitted, not even an empty Row, so the caller's layout gets
    // no extra spacing from this component.
    if (!settings.showTroubleshootButton && !settings.showCountrySelectButton) return
    val navController = LocalNavController.current
    // One colors object is built per composition and shared by both buttons.
    val colors = ButtonDefaults.buttonColors(containerColor = lightGrey)
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(AppSpacing.sm)) {
        if (settings.showTroubleshootButton) {
            Button(
                onClick = { navController.push(Route.Troubleshoot(tunnelId)) },
                colors = colors,
                content = ComposableSingletons_TunnelStatisticsRowKt.troubleshootButtonLabel,
            )
        }
        if (settings.showCountrySelectButton) {
            Button(
                onClick = {
                    // The screen lists what this fetch brings.
                    sharedViewModel.refreshCountries()
                    navController.push(Route.CountrySelect(tunnelId))
                },
                colors = colors,
                content = ComposableSingletons_TunnelStatisticsRowKt.changeLocationButtonLabel,
            )
        }
    }
}
