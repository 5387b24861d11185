package com.norlefen.wgt.data.model

/**
 * How tunnel DNS is resolved. Stored in dns_settings.dns_protocol as [value]; the column default 0
 * is SYSTEM.
 */
enum class DnsProtocol(val value: Int) {
    /**
     * The numbers are stored, so renumbering an entry changes existing rows.
     */
    SYSTEM(0),
    DOH(1);

    companion object {
        /** A stored number no entry has reads as SYSTEM. */
        fun fromValue(value: Int): DnsProtocol = entries.firstOrNull { it.value == value } ?: SYSTEM
    }
}
