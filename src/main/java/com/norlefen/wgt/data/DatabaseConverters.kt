package com.norlefen.wgt.data

import androidx.room.TypeConverter
import com.norlefen.wgt.data.model.AppMode
import com.norlefen.wgt.data.model.DnsProtocol
import com.norlefen.wgt.data.model.WifiDetectionMethod
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Column conversions shared by the DAO implementations. A set is stored as a JSON array of
 * strings; a blank column (the '' default of tunnel_networks and trusted_network_ssids) reads as
 * an empty set. Enums are stored as their value; an unknown number reads as the enum's default.
 */
class DatabaseConverters {
    /**
     * setOf("a", "b") is stored as ["a","b"], in the set's iteration order.
     */
    @TypeConverter
    fun setToString(value: Set<String>): String = Json.encodeToString(value)

    /**
     * Non-blank text that is not a JSON array of strings throws while the row is read.
     */
    @TypeConverter
    fun stringToSet(value: String): Set<String> =
        if (value.isBlank()) emptySet() else Json.decodeFromString<Set<String>>(value)

    /**
     * The stored number is the enum's value, not its ordinal. Changing a value changes what
     * existing rows read as.
     */
    @TypeConverter
    fun fromStatus(status: WifiDetectionMethod): Int = status.value

    @TypeConverter
    fun toStatus(value: Int): WifiDetectionMethod = WifiDetectionMethod.fromValue(value)

    @TypeConverter
    fun fromMode(mode: AppMode): Int = mode.value

    @TypeConverter
    fun toMode(value: Int): AppMode = AppMode.fromValue(value)

    @TypeConverter
    fun fromDnsProtocol(mode: DnsProtocol): Int = mode.value

    @TypeConverter
    fun toDnsProtocol(value: Int): DnsProtocol = DnsProtocol.fromValue(value)
}
