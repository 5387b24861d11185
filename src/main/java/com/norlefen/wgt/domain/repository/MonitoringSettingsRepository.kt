package com.norlefen.wgt.domain.repository

import com.norlefen.wgt.domain.model.MonitoringSettings
import kotlinx.coroutines.flow.Flow

/**
 * Read-only: nothing writes these settings through this interface.
 */
interface MonitoringSettingsRepository {
    /** The stored settings, or the defaults while none are stored; emits on every change. */
    val flow: Flow<MonitoringSettings>
}
