package com.norlefen.wgt.domain.repository

import com.norlefen.wgt.domain.model.AutoTunnelSettings
import kotlinx.coroutines.flow.Flow

/**
 * Read-only: the rules are not written through this interface.
 */
interface AutoTunnelSettingsRepository {
    /** The stored rules, or the defaults while none are stored; emits on every change. */
    val flow: Flow<AutoTunnelSettings>
}
