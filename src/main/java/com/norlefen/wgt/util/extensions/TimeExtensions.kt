package com.norlefen.wgt.util.extensions

import java.util.Locale

/** Milliseconds as h:mm:ss (m:ss under an hour), with the locale's digits. */
fun Long.localizedDuration(locale: Locale): String {
    // Counts whole seconds only: 3,725,999 ms gives 1:02:05, and 59,999 ms gives 0:59.
    val totalSeconds = this / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        String.format(locale, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(locale, "%d:%02d", minutes, seconds)
    }
}
