package com.norlefen.wgt.domain.repository

import com.norlefen.wgt.domain.model.DnsSettings

interface DnsSettingsRepository {
    /** The stored settings, or the defaults while none are stored. */
    suspend fun getDnsSettings(): DnsSettings

    /**
     * Pass a copy of the read value so its id names the stored row.
     */
    suspend fun upsert(dnsSettings: DnsSettings)
}
