/*
 * Edits one tunnel config through a ConfigViewModel that is keyed per id, so each tunnel, and the
 * new-tunnel case keyed "config_null", gets its own instance. Every field writes back through
 * setName, updateInterface or updatePeer with a copy of the current proxy, and the screen redraws
 * from the collected state. save runs the view model's save in a coroutine: a null result pops the
 * screen and any other result goes to the shared snackbar. A SaveChanges side effect on the shared
 * view model can trigger the same save.
 */
package com.norlefen.wgt.ui.screens.tunnels.config

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.screens.tunnels.config.components.AddPeerButton
import com.norlefen.wgt.ui.sideeffect.LocalSideEffect
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.viewmodel.ConfigViewModel
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import kotlinx.coroutines.launch
import org.amnezia.awg.config.Key
import org.amnezia.awg.config.KeyPair
import org.koin.compose.viewmodel.koinActivityViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectSideEffect

/** Creates a tunnel by hand (no id) or edits the saved tunnel [tunnelConfigId]; save stores it and goes back. */
@Composable
fun ConfigScreen(
    tunnelConfigId: Int?,
    viewModel: ConfigViewModel = koinViewModel(key = "config_$tunnelConfigId") { parametersOf(tunnelConfigId) },
    sharedViewModel: SharedAppViewModel = koinActivityViewModel(),
) {
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()
    val uiState by viewModel.container.stateFlow.collectAsStateWithLifecycle()

    // Parser errors go to the snackbar as the import's do; the screen stays for a fix.
    val save: () -> Unit = {
        scope.launch {
            val error = viewModel.save()
            if (error == null) navController.pop() else sharedViewModel.showSnackMessage(error)
        }
    }
    // The collector is registered before the isLoading early return, so a SaveChanges effect still
    // reaches save while the config is loading.
    sharedViewModel.collectSideEffect { if (it is LocalSideEffect.SaveChanges) save() }

    // Nothing is drawn while loading, but the save collector above stays active.
    if (uiState.isLoading) return
    val iface = uiState.configProxy.interfaceProxy
    // The public key is derived from the private key on every recomposition. If the text is not
    // valid base64 key material, fromBase64 throws and the field shows empty instead of the screen
    // crashing.
    val publicKey = runCatching { KeyPair(Key.fromBase64(iface.privateKey)).publicKey.toBase64() }.getOrDefault("")

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(AppSpacing.screenHorizontal),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.sm),
    ) {
        ConfigField(R.string.name, uiState.name, viewModel::setName)

        GroupLabel(stringResource(R.string.interface_))
        // The refresh button replaces the private key with a freshly generated one, and the public
        // key field follows on the next recomposition.
        ConfigField(R.string.private_key, iface.privateKey, { v -> viewModel.updateInterface { it.copy(privateKey = v) } }) {
            IconButton(onClick = { viewModel.updateInterface { it.copy(privateKey = KeyPair().privateKey.toBase64()) } }) {
                Icon(Icons.Outlined.Refresh, contentDescription = stringResource(R.string.rotate_keys))
            }
        }
        // This field is read-only with a no-op change handler, so the public key changes only when
        // the private key is edited or rotated.
        OutlinedTextField(
            value = publicKey,
            onValueChange = {},
            readOnly = true,
            label = { Text(stringResource(R.string.public_key)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        ConfigField(R.string.addresses, iface.addresses, { v -> viewModel.updateInterface { it.copy(addresses = v) } })
        ConfigField(R.string.dns_servers, iface.dnsServers, { v -> viewModel.updateInterface { it.copy(dnsServers = v) } })
        ConfigField(R.string.listen_port, iface.listenPort, { v -> viewModel.updateInterface { it.copy(listenPort = v) } })
        ConfigField(R.string.mtu, iface.mtu, { v -> viewModel.updateInterface { it.copy(mtu = v) } })
        ConfigField(R.string.jc, iface.junkPacketCount, { v -> viewModel.updateInterface { it.copy(junkPacketCount = v) } })
        ConfigField(R.string.jmin, iface.junkPacketMinSize, { v -> viewModel.updateInterface { it.copy(junkPacketMinSize = v) } })
        ConfigField(R.string.jmax, iface.junkPacketMaxSize, { v -> viewModel.updateInterface { it.copy(junkPacketMaxSize = v) } })
        ConfigField(R.string.i1, iface.i1, { v -> viewModel.updateInterface { it.copy(i1 = v) } })
        // This field takes a plain string label where the others take resource ids, so it goes
        // straight to the String overload of ConfigField.
        ConfigField("I2", iface.i2, { v -> viewModel.updateInterface { it.copy(i2 = v) } })

        // Peers are addressed by their list index, so updatePeer(index) edits the peer at that
        // position, and every peer gets the same heading.
        uiState.configProxy.peers.forEachIndexed { index, peer ->
            GroupLabel(stringResource(R.string.peer))
            ConfigField(R.string.public_key, peer.publicKey, { v -> viewModel.updatePeer(index) { it.copy(publicKey = v) } })
            ConfigField(R.string.preshared_key, peer.preSharedKey, { v -> viewModel.updatePeer(index) { it.copy(preSharedKey = v) } })
            ConfigField(R.string.endpoint, peer.endpoint, { v -> viewModel.updatePeer(index) { it.copy(endpoint = v) } })
            ConfigField(R.string.allowed_ips, peer.allowedIps, { v -> viewModel.updatePeer(index) { it.copy(allowedIps = v) } })
            ConfigField(
                R.string.persistent_keepalive,
                peer.persistentKeepalive,
                { v -> viewModel.updatePeer(index) { it.copy(persistentKeepalive = v) } },
            )
        }
        AddPeerButton(onClick = viewModel::addPeer)

        Button(onClick = save, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.save)) }
    }
}

/**
 * Resolves the resource label and forwards it to the String overload, so both overloads share one
 * field style.
 */
@Composable
private fun ConfigField(@StringRes label: Int, value: String, onValueChange: (String) -> Unit, trailing: (@Composable () -> Unit)? = null) =
    ConfigField(stringResource(label), value, onValueChange, trailing)

/**
 * Every field is single-line and full width. trailing is an optional icon slot, used here only for
 * key rotation.
 */
@Composable
private fun ConfigField(label: String, value: String, onValueChange: (String) -> Unit, trailing: (@Composable () -> Unit)? = null) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        trailingIcon = trailing,
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
