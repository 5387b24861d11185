package com.norlefen.wgt.domain.repository

import com.norlefen.wgt.domain.model.GeneralSettings
import kotlinx.coroutines.flow.Flow

interface GeneralSettingRepository {
    /** The stored settings, or the defaults while none are stored; emits on every change. */
    val flow: Flow<GeneralSettings>

    /**
     * Pass a copy of a flow emission so the existing row keeps its id.
     */
    suspend fun upsert(generalSettings: GeneralSettings)
}
