/*
 * Backs the tunnel config editor with an Orbit container of ConfigUiState. At creation it loads
 * the tunnel by id and converts it to text form through ConfigProxy.from. Every edit then replaces
 * the state synchronously through update. save turns the text back into configs with
 * ConfigProxy.buildConfigs and writes the tunnel. Parse failures and name clashes come back from
 * save as messages rather than exceptions.
 */
package com.norlefen.wgt.viewmodel

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.ViewModel
import com.norlefen.wgt.R
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.ui.state.ConfigProxy
import com.norlefen.wgt.ui.state.ConfigUiState
import com.norlefen.wgt.ui.state.InterfaceProxy
import com.norlefen.wgt.ui.state.PeerProxy
import com.norlefen.wgt.util.StringValue
import com.norlefen.wgt.util.extensions.asStringValue
import org.amnezia.awg.config.BadConfigException
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.viewmodel.container

/** The config screen's view model: a new tunnel (no id) or the saved tunnel [tunnelConfigId], edited as text. */
class ConfigViewModel(
    private val tunnelRepository: TunnelRepository,
    private val tunnelConfigId: Int?,
) : ViewModel(), ContainerHost<ConfigUiState, Nothing> {

    override val container =
        container<ConfigUiState, Nothing>(ConfigUiState()) {
            // A null id, or an id with no stored tunnel, gives an empty editor for a new tunnel.
            val tunnel = tunnelConfigId?.let { tunnelRepository.getById(it) }
            reduce {
                if (tunnel == null) {
                    ConfigUiState(isLoading = false)
                } else {
                    // The editor starts from the tunnel's AmneziaWG form, so every value is
                    // converted to text here.
                    ConfigUiState(tunnel, tunnel.name, ConfigProxy.from(tunnel.toAmConfig()), isLoading = false)
                }
            }
        }

    /**
     * blockingIntent applies each change before the call returns, so text fields reflect every
     * keystroke in order.
     */
    private fun update(change: (ConfigUiState) -> ConfigUiState) = blockingIntent { reduce { change(state) } }

    fun setName(name: String) = update { it.copy(name = name) }

    fun updateInterface(change: (InterfaceProxy) -> InterfaceProxy) =
        update { it.copy(configProxy = it.configProxy.copy(interfaceProxy = change(it.configProxy.interfaceProxy))) }

    fun updatePeer(index: Int, change: (PeerProxy) -> PeerProxy) =
        update {
            // The index must name an existing peer; any other value throws
            // IndexOutOfBoundsException.
            val peers = it.configProxy.peers.toMutableList().apply { this[index] = change(this[index]) }
            it.copy(configProxy = it.configProxy.copy(peers = peers))
        }

    /**
     * The new peer has all fields blank, so it writes only its [Peer] header until the user fills
     * it in.
     */
    fun addPeer() = update { it.copy(configProxy = it.configProxy.copy(peers = it.configProxy.peers + PeerProxy())) }

    /** Builds the configs and saves the tunnel: null when saved, else the message to show. */
    suspend fun save(): StringValue? {
        // Saves the state as it is at this moment; edits made while save is suspended are not
        // included.
        val state = container.stateFlow.value
        return try {
            val (wgConfig, amConfig) = state.configProxy.buildConfigs()
            val wgQuick = wgConfig.toWgQuickString(true)
            val amQuick = amConfig.toAwgQuickString(true, false)
            // An existing tunnel keeps its id and all other fields, with only the name and the two
            // config texts replaced.
            tunnelRepository.save(
                state.tunnel?.copy(name = state.name, wgQuick = wgQuick, amQuick = amQuick)
                    ?: TunnelConfig(name = state.name, wgQuick = wgQuick, amQuick = amQuick)
            )
            null
        } catch (e: BadConfigException) {
            e.asStringValue()
        } catch (e: SQLiteConstraintException) {
            // A database constraint violation on save is shown as the tunnel name being taken. Any
            // other exception reaches the caller.
            StringValue.StringResource(R.string.tunnel_name_taken)
        }
    }
}
