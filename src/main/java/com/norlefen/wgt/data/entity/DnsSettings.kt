package com.norlefen.wgt.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norlefen.wgt.data.model.DnsProtocol

/** Tunnel DNS settings (table dns_settings, one row); defaults are the column defaults. */
@Entity(tableName = "dns_settings")
data class DnsSettings(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "dns_protocol", defaultValue = "0") val dnsProtocol: DnsProtocol = DnsProtocol.SYSTEM,
    @ColumnInfo(name = "dns_endpoint") val dnsEndpoint: String? = null,
    @ColumnInfo(name = "global_tunnel_dns_enabled", defaultValue = "0") val isGlobalTunnelDnsEnabled: Boolean = false,
)
