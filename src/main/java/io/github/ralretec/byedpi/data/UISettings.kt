/*
 * Holds the engine options edited in the UI, reads them from SharedPreferences with a default for
 * each, and turns them into engine command-line arguments. fromSharedPreferences builds the
 * object, and EngineSession's listenAddress and engineArgs use it for the listen address and,
 * outside command-line mode, for the arguments. toArgs always emits the listen address and limit
 * flags first. It then adds a flag only for each enabled or non-zero option, so mostly-off
 * settings give a short argument list.
 */
package io.github.ralretec.byedpi.data

import android.content.SharedPreferences

/** The engine options edited by the UI editor; numbers are stored as strings by the editor. */
data class UISettings(
    val ip: String,
    val port: Int,
    val maxConnections: Int,
    val bufferSize: Int,
    val noDomain: Boolean,
    val tcpFastOpen: Boolean,
    val defaultTtl: Int,
    val desyncMethod: DesyncMethod,
    val splitPosition: Int,
    val splitAtHost: Boolean,
    val dropSack: Boolean,
    val fakeTtl: Int,
    val fakeSni: String,
    val fakeOffset: Int,
    val oobChar: String,
    val desyncHttp: Boolean,
    val desyncHttps: Boolean,
    val desyncUdp: Boolean,
    val hostMixedCase: Boolean,
    val domainMixedCase: Boolean,
    val hostRemoveSpaces: Boolean,
    val tlsRecordSplit: Boolean,
    val tlsRecordSplitPosition: Int,
    val tlsRecordSplitAtSni: Boolean,
    val udpFakeCount: Int,
) {
    /**
     * Picks the desync flag toArgs emits: None emits none, and each other entry maps to one flag
     * letter.
     */
    enum class DesyncMethod {
        None,
        Split,
        Disorder,
        Fake,
        OOB,
        DISOOB;

        companion object {
            /**
             * Matches the stored name case-insensitively, so "oob" and "OOB" both give OOB; a name
             * that matches no entry also falls back to OOB, the same as the pref default.
             */
            fun fromName(name: String): DesyncMethod =
                entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: OOB
        }
    }

    /** Engine arguments for these settings (listen address first). */
    fun toArgs(): List<String> {
        // The listen address, connection limit and buffer size are emitted even at their defaults,
        // e.g. port 1080 gives "-p", "1080".
        val args = mutableListOf("-i", ip, "-p", port.toString(), "-c", "$maxConnections", "-b", "$bufferSize")
        if (noDomain) args += "-N"
        if (tcpFastOpen) args += "-F"
        // A TTL of 0 or below passes no -g.
        if (defaultTtl > 0) args += listOf("-g", "$defaultTtl")
        if (dropSack) args += "-Y"
        // Protocol letters are collected in the fixed order t, h, u, so HTTPS and UDP on gives
        // "-K", "t,u"; with all three off no -K is passed.
        val protocols = listOfNotNull("t".takeIf { desyncHttps }, "h".takeIf { desyncHttp }, "u".takeIf { desyncUdp })
        if (protocols.isNotEmpty()) args += listOf("-K", protocols.joinToString(","))
        // The +h suffix marks the position as counted from the host, e.g. 1 with splitAtHost gives
        // "1+h"; every desync method below shares this string.
        val position = if (splitAtHost) "$splitPosition+h" else "$splitPosition"
        when (desyncMethod) {
            DesyncMethod.None -> Unit
            DesyncMethod.Split -> args += listOf("-s", position)
            DesyncMethod.Disorder -> args += listOf("-d", position)
            // Fake also passes the fake packet's TTL, SNI and offset, and -O is emitted even when
            // the offset is 0.
            DesyncMethod.Fake -> args += listOf("-f", position, "-t", "$fakeTtl", "-n", fakeSni, "-O", "$fakeOffset")
            // OOB and DISOOB both send oobChar as the -e data.
            DesyncMethod.OOB -> args += listOf("-o", position, "-e", oobChar)
            DesyncMethod.DISOOB -> args += listOf("-q", position, "-e", oobChar)
        }
        // Header tweaks are joined like the -K letters, e.g. host mixed case plus remove spaces
        // gives "-M", "h,r".
        val modHttp = listOfNotNull("h".takeIf { hostMixedCase }, "d".takeIf { domainMixedCase }, "r".takeIf { hostRemoveSpaces })
        if (modHttp.isNotEmpty()) args += listOf("-M", modHttp.joinToString(","))
        if (tlsRecordSplit) {
            // Position 0 split at SNI yields "-r", "0+s".
            args += listOf("-r", if (tlsRecordSplitAtSni) "$tlsRecordSplitPosition+s" else "$tlsRecordSplitPosition")
        }
        // Only a positive count adds -a; when the pref is missing, its default of 1 gives "-a",
        // "1".
        if (udpFakeCount > 0) args += listOf("-a", "$udpFakeCount")
        return args
    }

    companion object {
        fun fromSharedPreferences(prefs: SharedPreferences): UISettings {
            // Numbers are stored as strings, so a missing key and unparsable text such as "abc"
            // both give the default.
            fun int(key: String, def: Int) = prefs.getString(key, null)?.toIntOrNull() ?: def
            fun str(key: String, def: String) = prefs.getString(key, null) ?: def
            // Booleans are stored as real booleans and default to false unless a default is given.
            fun bool(key: String, def: Boolean = false) = prefs.getBoolean(key, def)
            return UISettings(
                ip = str("byedpi_proxy_ip", "127.0.0.1"),
                port = int("byedpi_proxy_port", 1080),
                maxConnections = int("byedpi_max_connections", 512),
                bufferSize = int("byedpi_buffer_size", 16384),
                noDomain = bool("byedpi_no_domain"),
                tcpFastOpen = bool("byedpi_tcp_fast_open"),
                defaultTtl = int("byedpi_default_ttl", 0),
                desyncMethod = DesyncMethod.fromName(str("byedpi_desync_method", "oob")),
                splitPosition = int("byedpi_split_position", 1),
                splitAtHost = bool("byedpi_split_at_host"),
                dropSack = bool("byedpi_drop_sack"),
                fakeTtl = int("byedpi_fake_ttl", 8),
                fakeSni = str("byedpi_fake_sni", "www.iana.org"),
                fakeOffset = int("byedpi_fake_offset", 0),
                oobChar = str("byedpi_oob_data", "a"),
                desyncHttp = bool("byedpi_desync_http"),
                desyncHttps = bool("byedpi_desync_https"),
                desyncUdp = bool("byedpi_desync_udp"),
                hostMixedCase = bool("byedpi_host_mixed_case"),
                domainMixedCase = bool("byedpi_domain_mixed_case"),
                hostRemoveSpaces = bool("byedpi_host_remove_spaces"),
                tlsRecordSplit = bool("byedpi_tlsrec_enabled"),
                tlsRecordSplitPosition = int("byedpi_tlsrec_position", 0),
                tlsRecordSplitAtSni = bool("byedpi_tlsrec_at_sni"),
                udpFakeCount = int("byedpi_udp_fake_count", 1),
            )
        }
    }
}
