/*
 * Round-trips the Room type converters for string sets and for the three enums stored as numbers,
 * and pins what empty or unknown stored values read back as.
 */
package com.norlefen.wgt.data

import com.norlefen.wgt.data.model.AppMode
import com.norlefen.wgt.data.model.DnsProtocol
import com.norlefen.wgt.data.model.WifiDetectionMethod
import org.junit.Assert.assertEquals
import org.junit.Test

class DatabaseConvertersTest {
    private val c = DatabaseConverters()

    @Test
    fun setsReadTheColumnDefaultsAndRoundTrip() {
        // Both the empty string and "[]" read as an empty set, so a column holding either value
        // loads cleanly.
        assertEquals(emptySet<String>(), c.stringToSet(""))
        assertEquals(emptySet<String>(), c.stringToSet("[]"))
        // Names with commas, quotes, backslashes, Cyrillic letters, an empty string and a blank
        // must all survive the round trip. Because of the commas, the stored form cannot simply
        // join names with commas.
        val names = setOf("a,b", "quote \" and \\", "Дом", "", " ")
        assertEquals(names, c.stringToSet(c.setToString(names)))
        assertEquals(emptySet<String>(), c.stringToSet(c.setToString(emptySet())))
    }

    @Test
    fun enumsRoundTripAndUnknownNumbersReadAsTheColumnDefault() {
        AppMode.entries.forEach { assertEquals(it, c.toMode(c.fromMode(it))) }
        DnsProtocol.entries.forEach { assertEquals(it, c.toDnsProtocol(c.fromDnsProtocol(it))) }
        WifiDetectionMethod.entries.forEach { assertEquals(it, c.toStatus(c.fromStatus(it))) }
        // 0 and 99 both read as VPN, -1 reads as SYSTEM and 42 as DEFAULT: these are the values an
        // unknown number falls back to.
        assertEquals(AppMode.VPN, c.toMode(0))
        assertEquals(AppMode.VPN, c.toMode(99))
        assertEquals(DnsProtocol.SYSTEM, c.toDnsProtocol(-1))
        assertEquals(WifiDetectionMethod.DEFAULT, c.toStatus(42))
    }
}
