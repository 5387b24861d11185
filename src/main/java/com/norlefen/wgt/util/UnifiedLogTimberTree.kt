package com.norlefen.wgt.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import timber.log.Timber

/**
 * Mirrors every [Timber] message into the unified runtime log file, but only when running in the
 * `:vpn` process. Keeps UI-process logcat noise out of the file while making VPN-side messages
 * visible in the merged dump.
 */
class UnifiedLogTimberTree(private val app: Application) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Runs on every message, so non-VPN processes drop everything here and never touch the
        // file.
        if (!isVpnOrSecondaryProcess(app)) return
        // A message with neither text nor throwable would only add an empty prefixed line.
        if (message.isEmpty() && t == null) return
        val p = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "?"
        }
        var line = "$p/${tag ?: "App"}: $message"
        if (t != null) {
            line += "\n" + Log.getStackTraceString(t)
        }
        // Logging must never throw back into the caller, so any write failure is dropped.
        try {
            UnifiedRuntimeLog.appendLine(app, line)
        } catch (e: Exception) {
        }
    }

    private fun isVpnOrSecondaryProcess(app: Application): Boolean {
        // Before API 28 the name comes from the running process list, which may be null or lack
        // this pid; then nothing is logged.
        val name = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val my = android.os.Process.myPid()
            manager?.runningAppProcesses?.find { it.pid == my }?.processName
        }
        // Any process name containing ":vpn" counts, not only an exact suffix.
        return name != null && name.contains(":vpn")
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean = true
}
