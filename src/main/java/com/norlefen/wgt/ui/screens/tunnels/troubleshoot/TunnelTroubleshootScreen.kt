/*
 * Lets the user change one tunnel's endpoint, DNS provider, junk packet setting, DNS protocol and
 * I1 packet setting, then writes those choices back. Initial choices come from the view model's
 * tunnel, read through TunnelConfigReader, and from the stored DNS settings. Each group of radio
 * rows writes into its own remembered selection. Saving runs either from the button or from a
 * SaveChanges side effect of the shared view model. It rebuilds and saves the tunnel, updates the
 * DNS settings, restarts the tunnel if it is active, and then leaves the screen.
 */
package com.norlefen.wgt.ui.screens.tunnels.troubleshoot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinActivityViewModel
import org.koin.compose.koinInject
import org.orbitmvi.orbit.compose.collectSideEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.norlefen.wgt.R
import com.norlefen.wgt.data.model.DnsProtocol
import com.norlefen.wgt.domain.model.DnsProtocolType
import com.norlefen.wgt.domain.model.DnsProviderType
import com.norlefen.wgt.domain.model.EndpointType
import com.norlefen.wgt.domain.model.I1PacketConfig
import com.norlefen.wgt.domain.model.JunkPacketConfig
import com.norlefen.wgt.domain.repository.DnsSettingsRepository
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.ui.sideeffect.LocalSideEffect
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.util.TunnelConfigReader
import com.norlefen.wgt.util.TunnelConfigUpdater
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import com.norlefen.wgt.viewmodel.TunnelViewModel

@Composable
fun TunnelTroubleshootScreen(
    viewModel: TunnelViewModel,
    sharedViewModel: SharedAppViewModel = koinActivityViewModel()
) {
    val navController = LocalNavController.current
    val tunnelRepository: TunnelRepository = koinInject()
    val dnsSettingsRepository: DnsSettingsRepository = koinInject()
    val scope = rememberCoroutineScope()

    viewModel.tunnelId
    val uiState by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val tunnel = uiState.tunnel


    // Until the view model holds a tunnel, only this text is shown, and none of the state or save
    // logic below runs.
    if (tunnel == null) {
        Text("Tunnel not found")
        return
    }

    // Keyed on the tunnel, so a different tunnel object recomputes the defaults that every
    // selection starts from.
    val currentSettings = remember(tunnel) {
        TunnelConfigReader.getCurrentSettings(tunnel)
    }

    // Read once, blocking until the repository returns, on the first composition; with no keys and
    // no writes, later changes to the stored settings are not reflected here.
    val dnsSettings by remember { mutableStateOf(runBlocking { dnsSettingsRepository.getDnsSettings() }) }
    // A DOH setting whose endpoint equals some type's dohEndpoint selects that type. A DOH setting
    // with a null or unlisted endpoint, or any other protocol, is shown as SYSTEM.
    val initialDnsProtocol = remember(dnsSettings) {
        if (dnsSettings.dnsProtocol == DnsProtocol.DOH && dnsSettings.dnsEndpoint != null) {
            DnsProtocolType.entries.find { it.dohEndpoint == dnsSettings.dnsEndpoint } ?: DnsProtocolType.SYSTEM
        } else {
            DnsProtocolType.SYSTEM
        }
    }

    // Keyed on the tunnel, so every selection resets to the tunnel's current settings when a
    // different tunnel arrives.
    var selectedEndpoint by remember(tunnel) { mutableStateOf(currentSettings.endpoint) }
    var selectedDns by remember(tunnel) { mutableStateOf(currentSettings.dnsProvider) }
    var selectedJunkPacket by remember(tunnel) { mutableStateOf(currentSettings.junkPacketConfig) }
    var selectedI1 by remember(tunnel) { mutableStateOf(currentSettings.i1Config) }
    // Also keyed on the derived protocol, so it follows a change in the stored DNS settings as
    // well as the tunnel.
    var selectedDnsProtocol by remember(tunnel, initialDnsProtocol) { mutableStateOf(initialDnsProtocol) }

    // The keys list every value the lambda reads, so a new save callback is built whenever any
    // selection changes.
    val saveSettings: () -> Unit = remember(
        tunnel,
        selectedEndpoint,
        selectedDns,
        selectedJunkPacket,
        selectedI1,
        selectedDnsProtocol,
        initialDnsProtocol,
        scope,
        tunnelRepository,
        dnsSettingsRepository,
        sharedViewModel,
        navController
    ) {
        {
            // The scope from rememberCoroutineScope is cancelled when the screen leaves
            // composition, so the pop at the end must come after the save and the restart.
            scope.launch {
                // Only the endpoint string and the provider's DNS server text are passed on; the
                // junk and I1 choices go through as the selected values.
                val updatedTunnel = TunnelConfigUpdater.updateTunnelConfig(
                    tunnel,
                    selectedEndpoint.endpoint,
                    selectedDns.dnsServers,
                    selectedJunkPacket,
                    selectedI1
                )
                // The tunnel is persisted before the DNS settings and before any restart, so it is
                // already saved if a later step fails.
                tunnelRepository.save(updatedTunnel)

                // A DoH type is written as its endpoint. SYSTEM is written only when it was picked
                // in place of the shown DoH type, so an unlisted DoH endpoint shown as SYSTEM stays.
                if (selectedDnsProtocol != DnsProtocolType.SYSTEM && selectedDnsProtocol.dohEndpoint != null) {
                    // The settings are reread here rather than taken from the first composition,
                    // so other fields that changed since then survive the copy. Only the protocol
                    // and endpoint are replaced.
                    val currentDnsSettings = dnsSettingsRepository.getDnsSettings()
                    dnsSettingsRepository.upsert(
                        currentDnsSettings.copy(
                            dnsProtocol = DnsProtocol.DOH,
                            dnsEndpoint = selectedDnsProtocol.dohEndpoint
                        )
                    )
                } else if (selectedDnsProtocol != initialDnsProtocol) {
                    // Only the protocol is switched; the stored endpoint is left in the copy
                    // unchanged.
                    dnsSettingsRepository.upsert(dnsSettingsRepository.getDnsSettings().copy(dnsProtocol = DnsProtocol.SYSTEM))
                }

                // Restart a running tunnel so the new configuration takes effect
                if (tunnel.isActive) {
                    // The running tunnel is stopped and then, after a 300 ms pause, started with
                    // updatedTunnel rather than the captured old tunnel, so the new settings are
                    // what runs.
                    sharedViewModel.stopTunnel(tunnel)
                    delay(300)
                    sharedViewModel.startTunnel(updatedTunnel)
                }

                navController.pop()
            }
        }
    }

    // A SaveChanges effect from the shared view model triggers the same save as the button at the
    // bottom; all other effects are ignored here.
    sharedViewModel.collectSideEffect { sideEffect ->
        if (sideEffect is LocalSideEffect.SaveChanges) {
            saveSettings()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(AppSpacing.screenHorizontal),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.lg),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.troubleshoot_settings),
            style = MaterialTheme.typography.headlineMedium
        )

        GroupLabel(stringResource(R.string.select_endpoint))

        // In every group, both the row and its radio button set the same selection, so tapping
        // either one picks that entry.
        EndpointType.entries.forEach { endpoint ->
            SurfaceRow(
                title = endpoint.displayName,
                onClick = { selectedEndpoint = endpoint },
                trailing = {
                    RadioButton(
                        selected = selectedEndpoint == endpoint,
                        onClick = { selectedEndpoint = endpoint }
                    )
                }
            )
        }

        GroupLabel(stringResource(R.string.select_dns))

        // Each row lists the provider's DNS servers under its name.
        DnsProviderType.entries.forEach { dns ->
            SurfaceRow(
                title = dns.displayName,
                onClick = { selectedDns = dns },
                description = { DescriptionText(dns.dnsServers) },
                trailing = {
                    RadioButton(
                        selected = selectedDns == dns,
                        onClick = { selectedDns = dns }
                    )
                }
            )
        }

        GroupLabel(stringResource(R.string.select_junk_packet))

        JunkPacketConfig.entries.forEach { config ->
            SurfaceRow(
                title = config.displayName,
                onClick = { selectedJunkPacket = config },
                trailing = {
                    RadioButton(
                        selected = selectedJunkPacket == config,
                        onClick = { selectedJunkPacket = config }
                    )
                }
            )
        }

        GroupLabel(stringResource(R.string.select_dns_protocol))

        // The description slot is filled only for types with a DoH endpoint; for others it stays
        // null.
        DnsProtocolType.entries.forEach { protocol ->
            SurfaceRow(
                title = protocol.displayName,
                onClick = { selectedDnsProtocol = protocol },
                description = protocol.dohEndpoint?.let { { DescriptionText(it) } },
                trailing = {
                    RadioButton(
                        selected = selectedDnsProtocol == protocol,
                        onClick = { selectedDnsProtocol = protocol }
                    )
                }
            )
        }

        GroupLabel(stringResource(R.string.select_i1_packet))

        I1PacketConfig.entries.forEach { config ->
            SurfaceRow(
                title = config.displayName,
                onClick = { selectedI1 = config },
                trailing = {
                    RadioButton(
                        selected = selectedI1 == config,
                        onClick = { selectedI1 = config }
                    )
                }
            )
        }

        // The button passes the remembered callback itself, so it saves whatever selections that
        // callback was last built with.
        Button(
            onClick = saveSettings,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.save_changes))
        }
    }
}
