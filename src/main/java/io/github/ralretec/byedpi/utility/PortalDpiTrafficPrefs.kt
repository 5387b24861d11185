package io.github.ralretec.byedpi.utility

import android.content.Context

/** Bytes relayed by the running engine in this session, written by the services once a second. */
object PortalDpiTrafficPrefs {
    private const val PREFS = "portal_dpi_traffic"

    /** (received, sent) */
    fun read(context: Context): Pair<Long, Long> {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Both counters read 0 before the first write.
        return prefs.getLong("rx", 0L) to prefs.getLong("tx", 0L)
    }

    /**
     * apply() writes to disk in the background, but a read in this process sees the new values at
     * once from the in-memory copy.
     */
    internal fun write(context: Context, rx: Long, tx: Long) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putLong("rx", rx).putLong("tx", tx).apply()
    }
}
