/*
 * Edits the tunnel DNS settings in place. They are loaded once; each change is written through the
 * repository, and the stored row is read back into local state, which drives the whole form. The
 * provider dropdown, description and free-text endpoint appear only for DoH.
 */
package com.norlefen.wgt.ui.screens.settings.dns

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norlefen.wgt.R
import com.norlefen.wgt.data.model.DnsProtocol
import com.norlefen.wgt.domain.model.DnsProtocolType
import com.norlefen.wgt.domain.model.DnsSettings
import com.norlefen.wgt.domain.repository.DnsSettingsRepository
import com.norlefen.wgt.ui.common.dropdown.LabelledDropdown
import com.norlefen.wgt.ui.theme.AppSpacing
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Tunnel DNS: the protocol (system or DNS over HTTPS) and, for DoH, the endpoint, picked from the
 * known DoH servers or typed in. Every change is stored at once.
 */
@Composable
fun DnsSettingsScreen(repository: DnsSettingsRepository = koinInject()) {
    // Writes run in this composition's scope and are cancelled if the screen leaves composition.
    val scope = rememberCoroutineScope()
    var settings by remember { mutableStateOf<DnsSettings?>(null) }
    // The effect is keyed on the repository, so the load runs once for each repository instance.
    LaunchedEffect(repository) { settings = repository.getDnsSettings() }
    // Nothing is drawn until the first load finishes.
    val current = settings ?: return
    // Read back after each write: the first write of the defaults creates the row and its id.
    val save: (DnsSettings) -> Unit = { changed ->
        scope.launch {
            repository.upsert(changed)
            settings = repository.getDnsSettings()
        }
    }
    // Keyed on the stored endpoint, so picking a preset or saving resets the typed text to the new
    // value. Typing alone writes nothing.
    var customEndpoint by remember(current.dnsEndpoint) { mutableStateOf(current.dnsEndpoint.orEmpty()) }
    // Only protocol types that have a DoH endpoint become presets.
    val presets = remember { DnsProtocolType.entries.mapNotNull { it.dohEndpoint } }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.sm),
    ) {
        // Changing the protocol keeps the stored endpoint, so switching back to DoH shows it
        // again.
        LabelledDropdown(
            title = stringResource(R.string.dns_protocol),
            leading = DnsSettingsScreenComposables.dnsIcon,
            onSelected = { save(current.copy(dnsProtocol = it)) },
            options = DnsProtocol.entries,
            currentValue = current.dnsProtocol,
            optionToString = { stringResource(if (it == DnsProtocol.DOH) R.string.doh else R.string.system) },
        )
        // Only the description animates; the provider block below appears and disappears without
        // animation.
        AnimatedVisibility(visible = current.dnsProtocol == DnsProtocol.DOH, content = DnsSettingsScreenComposables.dohDescription)
        if (current.dnsProtocol == DnsProtocol.DOH) {
            // The label falls back in order: a preset's display name, then the raw endpoint for a
            // custom one, then a prompt when none is stored.
            LabelledDropdown(
                title = stringResource(R.string.dns_provider),
                leading = DnsSettingsScreenComposables.cloudIcon,
                onSelected = { save(current.copy(dnsEndpoint = it)) },
                options = presets,
                currentValue = current.dnsEndpoint,
                optionToString = { endpoint ->
                    DnsProtocolType.entries.firstOrNull { it.dohEndpoint == endpoint }?.displayName
                        ?: endpoint ?: stringResource(R.string.select_endpoint)
                },
            )
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppSpacing.screenHorizontal),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.spacedBy(AppSpacing.sm),
            ) {
                OutlinedTextField(
                    value = customEndpoint,
                    onValueChange = { customEndpoint = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = DnsSettingsScreenComposables.customDnsAddressLabel,
                    placeholder = DnsSettingsScreenComposables.enterDnsAddressLabel,
                    leadingIcon = DnsSettingsScreenComposables.hostIcon,
                    trailingIcon = DnsSettingsScreenComposables.editIcon,
                    singleLine = true,
                )
                // The typed text is trimmed, and blank input clears the endpoint; for example, "
                // " stores null.
                Button(
                    onClick = { save(current.copy(dnsEndpoint = customEndpoint.trim().ifEmpty { null })) },
                    content = DnsSettingsScreenComposables.saveLabel,
                )
            }
        }
    }
}
