package com.example.operaproxy

import android.content.Context

/** Traffic counters of the running proxy, kept in prefs for the home screen and widgets. */
object WidgetData {
    private const val PREFS_NAME = "OperaProxyWidgetData"

    /** (received, sent) bytes of the current connection. */
    fun getTraffic(context: Context): Pair<Long, Long> {
        val p = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return p.getLong("rx", 0L) to p.getLong("tx", 0L)
    }

    internal fun saveTraffic(context: Context, rx: Long, tx: Long) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putLong("rx", rx).putLong("tx", tx).apply()
    }
}
