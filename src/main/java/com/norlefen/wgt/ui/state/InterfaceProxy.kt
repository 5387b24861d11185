/*
 * Holds a tunnel's interface section in a form screens can edit: every value is text, except the
 * app lists (sets) and the up/down scripts (lists). from turns a parsed Interface into this form,
 * filling absent optional values with an empty string. toQuickText writes the values back as
 * awg-quick text. It drops any key whose value is blank, so the parser sees that key as absent.
 * The quickLine and text helpers here are also used by PeerProxy.
 */
package com.norlefen.wgt.ui.state

import org.amnezia.awg.config.Interface

/**
 * The [Interface] values that screens and sync code read and edit as plain text / sets. Blank text
 * means the key is absent; [ConfigProxy.buildConfigs] hands the values to the config parser.
 */
data class InterfaceProxy(
    val privateKey: String = "",
    val addresses: String = "",
    val dnsServers: String = "",
    val listenPort: String = "",
    val mtu: String = "",
    val includedApplications: Set<String> = emptySet(),
    val excludedApplications: Set<String> = emptySet(),
    val junkPacketCount: String = "",
    val junkPacketMinSize: String = "",
    val junkPacketMaxSize: String = "",
    val initPacketJunkSize: String = "",
    val responsePacketJunkSize: String = "",
    val cookieReplyPacketJunkSize: String = "",
    val transportPacketJunkSize: String = "",
    val initPacketMagicHeader: String = "",
    val responsePacketMagicHeader: String = "",
    val underloadPacketMagicHeader: String = "",
    val transportPacketMagicHeader: String = "",
    val i1: String = "",
    val i2: String = "",
    val i3: String = "",
    val i4: String = "",
    val i5: String = "",
    val preUp: List<String> = emptyList(),
    val postUp: List<String> = emptyList(),
    val preDown: List<String> = emptyList(),
    val postDown: List<String> = emptyList(),
) {
    /** The [Interface] section as awg-quick text, blank values left out. */
    fun toQuickText(): String = buildString {
        // The section header is always written, so an all-blank proxy still yields a valid empty
        // Interface section.
        append("[Interface]\n")
        quickLine("PrivateKey", privateKey)
        quickLine("Address", addresses)
        quickLine("DNS", dnsServers)
        quickLine("ListenPort", listenPort)
        quickLine("MTU", mtu)
        // Package names are joined with ", ", so an empty set gives a blank value and no line. For
        // example, {a, b} becomes "IncludedApplications = a, b".
        quickLine("IncludedApplications", includedApplications.joinToString(", "))
        quickLine("ExcludedApplications", excludedApplications.joinToString(", "))
        quickLine("Jc", junkPacketCount)
        quickLine("Jmin", junkPacketMinSize)
        quickLine("Jmax", junkPacketMaxSize)
        quickLine("S1", initPacketJunkSize)
        quickLine("S2", responsePacketJunkSize)
        quickLine("S3", cookieReplyPacketJunkSize)
        quickLine("S4", transportPacketJunkSize)
        quickLine("H1", initPacketMagicHeader)
        quickLine("H2", responsePacketMagicHeader)
        quickLine("H3", underloadPacketMagicHeader)
        quickLine("H4", transportPacketMagicHeader)
        // Each special junk value gets its own key; forEachIndexed counts from 0, so i1 is written
        // as I1 and i5 as I5.
        listOf(i1, i2, i3, i4, i5).forEachIndexed { index, value -> quickLine("I${index + 1}", value) }
        // Each script entry becomes a separate line with the same key, so two PreUp commands give
        // two PreUp lines, in list order.
        preUp.forEach { quickLine("PreUp", it) }
        postUp.forEach { quickLine("PostUp", it) }
        preDown.forEach { quickLine("PreDown", it) }
        postDown.forEach { quickLine("PostDown", it) }
    }

    companion object {
        /**
         * Keys are stored as base64 text. DNS servers (as host addresses) come first in the one
         * DNS field, followed by any search domains. An absent optional number or header becomes
         * "", which toQuickText then leaves out.
         */
        fun from(i: Interface) = InterfaceProxy(
            privateKey = i.keyPair.privateKey.toBase64(),
            addresses = i.addresses.joinToString(", "),
            dnsServers = (i.dnsServers.map { it.hostAddress } + i.dnsSearchDomains).joinToString(", "),
            listenPort = i.listenPort.text(),
            mtu = i.mtu.text(),
            includedApplications = i.includedApplications,
            excludedApplications = i.excludedApplications,
            junkPacketCount = i.junkPacketCount.text(),
            junkPacketMinSize = i.junkPacketMinSize.text(),
            junkPacketMaxSize = i.junkPacketMaxSize.text(),
            initPacketJunkSize = i.initPacketJunkSize.text(),
            responsePacketJunkSize = i.responsePacketJunkSize.text(),
            cookieReplyPacketJunkSize = i.cookieReplyPacketJunkSize.text(),
            transportPacketJunkSize = i.transportPacketJunkSize.text(),
            initPacketMagicHeader = i.initPacketMagicHeader.text(),
            responsePacketMagicHeader = i.responsePacketMagicHeader.text(),
            underloadPacketMagicHeader = i.underloadPacketMagicHeader.text(),
            transportPacketMagicHeader = i.transportPacketMagicHeader.text(),
            i1 = i.specialJunkI1.orElse(""),
            i2 = i.specialJunkI2.orElse(""),
            i3 = i.specialJunkI3.orElse(""),
            i4 = i.specialJunkI4.orElse(""),
            i5 = i.specialJunkI5.orElse(""),
            preUp = i.preUp,
            postUp = i.postUp,
            preDown = i.preDown,
            postDown = i.postDown,
        )
    }
}

/**
 * A present value becomes its toString text, and an empty Optional becomes "". For example, a
 * listen port of 51820 becomes "51820".
 */
internal fun java.util.Optional<out Any>.text(): String = map { it.toString() }.orElse("")

/** One "Key = value" line of a quick text; a blank value writes nothing. */
internal fun StringBuilder.quickLine(key: String, value: String) {
    // The value is trimmed before it is written. For example, an MTU of "  1280 " writes "MTU =
    // 1280", while "   " writes nothing at all.
    if (value.isNotBlank()) append(key).append(" = ").append(value.trim()).append('\n')
}
