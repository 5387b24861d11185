package com.norlefen.wgt.domain.repository

import com.norlefen.wgt.domain.model.ProxySettings
import kotlinx.coroutines.flow.Flow

interface ProxySettingsRepository {
    /** The stored settings, or the defaults while none are stored; emits on every change. */
    val flow: Flow<ProxySettings>

    suspend fun upsert(proxySettings: ProxySettings)

    /**
     * A one-off read of the same row that flow emits.
     */
    suspend fun getProxySettings(): ProxySettings
}
