package io.github.ralretec.byedpi.utility

import android.content.Context
import android.content.SharedPreferences
import io.github.ralretec.byedpi.data.Mode

/** The module's settings live in the app's default shared preferences. */
fun getPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

/**
 * Without a distinct JVM name, this extension and the top-level getPreferences(Context) would both
 * compile to the same static method and clash.
 */
@JvmName("getPreferencesOf")
fun Context.getPreferences(): SharedPreferences = getPreferences(this)

/**
 * The platform's getString is typed nullable, so the default is applied again to get a non-null
 * String.
 */
fun SharedPreferences.getStringNotNull(key: String, defValue: String): String =
    getString(key, defValue) ?: defValue

/**
 * Stored as text, and "vpn" when the key is unset.
 */
fun SharedPreferences.mode(): Mode = Mode.fromString(getStringNotNull("byedpi_mode", "vpn"))

/** Splits a command line on whitespace; quotes group words ("a b" or 'a b'). */
internal fun splitCommandLine(line: String): List<String> =
    Regex("\"([^\"]*)\"|'([^']*)'|(\\S+)").findAll(line).map { m ->
        m.groups[1]?.value ?: m.groups[2]?.value ?: m.value
    }.toList()
