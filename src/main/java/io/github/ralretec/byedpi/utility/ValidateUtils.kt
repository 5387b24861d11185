package io.github.ralretec.byedpi.utility

import android.content.SharedPreferences
import java.net.InetAddress

private val ipv4 = Regex("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$")
/**
 * At most 253 characters in all. Each label is 1–63 characters and doesn't start or end with '-'.
 * The last label is 2–63 letters. At least one dot is needed, so "localhost" fails.
 */
private val domain = Regex("^(?=.{1,253}$)([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}$")

/** An IPv4 or IPv6 literal (never a host name, so nothing is looked up). */
fun checkIp(ip: String): Boolean = ipv4.matches(ip) || (":" in ip && parseLiteral(ip) != null)

/** A valid IP that is not loopback or the any-address, e.g. for a DNS server. */
fun checkNotLocalIp(ip: String): Boolean {
    // The regex or the ':' test comes first, so getByName is only given literals and never looks
    // up a host name.
    if (!checkIp(ip)) return false
    val addr = parseLiteral(ip) ?: return false
    return !addr.isLoopbackAddress && !addr.isAnyLocalAddress
}

fun checkDomain(name: String): Boolean = domain.matches(name)

/** The listen address and port set by `-i/--ip` and `-p/--port` in the saved command line, or null. */
fun checkIpAndPortInCmd(prefs: SharedPreferences): Pair<String?, String?> {
    val args = splitCommandLine(prefs.getStringNotNull("byedpi_cmd_args", ""))
    fun valueOf(short: String, long: String): String? {
        for ((i, arg) in args.withIndex()) {
            when {
                // Option and value as separate words, e.g. "-p 1080". This gives null when the
                // option is the last word.
                arg == short || arg == long -> return args.getOrNull(i + 1)
                // The "--port=1080" form. Only the long option is matched with '='.
                arg.startsWith("$long=") -> return arg.substringAfter('=')
                // The joined short form, e.g. "-p1080" gives "1080".
                arg.startsWith(short) && arg.length > short.length && !arg.startsWith("--") -> return arg.substring(short.length)
            }
        }
        return null
    }
    // For each option, the first occurrence in the command line wins.
    return valueOf("-i", "--ip") to valueOf("-p", "--port")
}

/**
 * Any parse failure, such as a malformed IPv6 literal, gives null.
 */
private fun parseLiteral(ip: String): InetAddress? = try {
    // A string with ':' (or an IPv4 literal) is parsed as a literal, not resolved.
    InetAddress.getByName(ip)
} catch (_: Exception) {
    null
}
