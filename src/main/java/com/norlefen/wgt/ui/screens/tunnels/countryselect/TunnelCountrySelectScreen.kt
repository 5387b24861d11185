/*
 * Lets the user move a tunnel to another country. The tunnel comes from the tunnel view model, and
 * the country list and refresh flag come from the shared app view model. Both are rendered as a
 * refresh button, an optional warning and one selectable row per country. Picking a country
 * rewrites the tunnel config with that country's endpoint and saves it through the repository. If
 * the tunnel was running, it is then restarted through the shared view model, and finally the
 * screen pops back. The radio selection starts from the endpoint of the config's first peer.
 */
package com.norlefen.wgt.ui.screens.tunnels.countryselect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norlefen.wgt.R
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.util.TunnelConfigUpdater
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import com.norlefen.wgt.viewmodel.TunnelViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.koin.compose.viewmodel.koinActivityViewModel
import org.koin.compose.koinInject

@Composable
fun TunnelCountrySelectScreen(
    viewModel: TunnelViewModel,
    sharedViewModel: SharedAppViewModel = koinActivityViewModel()
) {
    // Both flows are collected with lifecycle awareness, so the screen recomposes whenever the
    // tunnel or the country state changes.
    val tunnelState by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val appState by sharedViewModel.container.stateFlow.collectAsStateWithLifecycle()
    val navigator = LocalNavController.current
    val tunnelRepository = koinInject<TunnelRepository>()
    val scope = rememberCoroutineScope()

    val tunnel = tunnelState.tunnel
    // This return comes before any remember call, so a missing tunnel renders only the message and
    // no state is created for it.
    if (tunnel == null) {
        Text("Tunnel not found")
        return
    }

    val initialEndpoint = remember(tunnel) {
        runBlocking {
            val amConfig = tunnel.toAmConfig()
            val firstPeer = amConfig.peers.firstOrNull()
            firstPeer?.endpoint?.orElse(null)?.let { "${it.host}:${it.port}" }
                ?: "engage.cloudflareclient.com:4500"
        }
    }
    // The state is keyed on initialEndpoint, so a different tunnel resets the selection. A click
    // updates it at once, so the radio moves before the save finishes.
    val selectedEndpoint = remember(initialEndpoint) { mutableStateOf(initialEndpoint) }

    val countries = appState.availableCountries
    val isRefreshing = appState.isRefreshingCountries

    // A lone "current country" entry means the country list could not be refreshed
    val fallbackItem = countries.firstOrNull()
    // The warning needs all three conditions: no refresh running, exactly one entry, and that
    // entry's name equal to the fixed fallback label. A single country with any other name shows
    // no warning.
    val showStaleWarning = !isRefreshing && 
            countries.size == 1 && 
            fallbackItem?.displayName == "Текущая страна"

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(AppSpacing.screenHorizontal)
    ) {
        Text(
            text = stringResource(R.string.change_country_location),
            style = MaterialTheme.typography.headlineMedium
        )

        
        // The button is disabled while isRefreshing is true, so refreshCountries cannot be called
        // again until the current refresh reports done.
        OutlinedButton(
            onClick = { sharedViewModel.refreshCountries() },
            modifier = Modifier.padding(vertical = 8.dp),
            enabled = !isRefreshing
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isRefreshing) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        strokeWidth = 2.dp
                    )
                } else {
                    Icon(
                        imageVector = Icons.Rounded.Refresh,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                }
                Text(
                    text = if (isRefreshing) 
                        stringResource(R.string.refreshing_country_list) 
                    else 
                        stringResource(R.string.refresh_country_list)
                )
            }
        }

        
        if (showStaleWarning) {
            Text(
                text = "⚠️ Список стран не обновился. Повторите обновление через несколько секунд.",
                modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        GroupLabel(title = stringResource(R.string.select_country))

        // A row counts as selected only when its endpoint string exactly equals the selected
        // value. Two countries with the same endpoint would both show as selected.
        countries.forEach { country ->
            SurfaceRow(
                title = country.displayName,
                onClick = {
                    selectedEndpoint.value = country.endpoint
                    scope.launch {
                        // The new config is built from the tunnel captured during this
                        // composition, not from state read after the click.
                        val updatedConfig = TunnelConfigUpdater.updateTunnelConfig(tunnel, country.endpoint)
                        val wasActive = tunnel.isActive
                        
                        
                        // The saved config keeps the active state the tunnel had before the
                        // change.
                        val configToSave = updatedConfig.copy(isActive = wasActive)
                        
                        tunnelRepository.save(configToSave)
                        
                        // The tunnel is restarted only if it was running. An inactive tunnel is
                        // just saved and no connection is started.
                        if (wasActive) {
                            // The running tunnel is stopped using its old config and started with
                            // the saved one. There is a 300 ms pause between the two calls.
                            sharedViewModel.stopTunnel(tunnel)
                            delay(300)
                            sharedViewModel.startTunnel(configToSave)
                        }
                        
                        // Navigation back happens only after the save and any restart have run,
                        // and it happens whether or not the tunnel was active.
                        navigator.pop()
                    }
                }
            ) {
                // The radio button's own click runs the same steps as the row click. Either tap
                // target therefore leads to the same save, restart and navigation.
                RadioButton(
                    selected = selectedEndpoint.value == country.endpoint,
                    onClick = {
                        selectedEndpoint.value = country.endpoint
                        
                        scope.launch {
                            val updatedConfig = TunnelConfigUpdater.updateTunnelConfig(tunnel, country.endpoint)
                            val wasActive = tunnel.isActive
                            
                            val configToSave = updatedConfig.copy(isActive = wasActive)
                            
                            tunnelRepository.save(configToSave)
                            
                            if (wasActive) {
                                sharedViewModel.stopTunnel(tunnel)
                                delay(300)
                                sharedViewModel.startTunnel(configToSave)
                            }
                            
                            navigator.pop()
                        }
                    }
                )
            }
        }
    }
}
