package io.github.ralretec.byedpi.utility

import android.content.Context

/**
 * Suffixes are stripped in this order, so "com.cyberportalx.nightly.debug" also counts as
 * embedded, but "com.cyberportalx.debug.nightly" does not.
 */
object HostAppIntents {
    /** True when the module runs inside the host app (package com.cyberportalx, .debug or .nightly). */
    fun isNorleFenEmbedded(context: Context): Boolean =
        context.packageName.removeSuffix(".debug").removeSuffix(".nightly") == "com.cyberportalx"
}
