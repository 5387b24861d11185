/*
 * Stores an upstream proxy string taken from a broadcast in private preferences; buildIntent makes
 * an explicit intent to this receiver that carries the string.
 */
package com.example.operaproxy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Сохраняет upstream-прокси из интента в настройки "OperaProxyPrefs".
 */
class UpstreamProxyPrefsReceiver : android.content.BroadcastReceiver() {
    override fun onReceive(ctx: android.content.Context, intent: Intent?) {
        // A missing or blank extra leaves the stored value unchanged.
        val u = intent?.getStringExtra(EXTRA_UPSTREAM)?.trim().orEmpty()
        if (u.isEmpty()) return
        // commit writes synchronously, before onReceive returns.
        ctx.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE)
            .edit()
            .putString("UPSTREAM_PROXY", u)
            .commit()
    }

    companion object {
        const val EXTRA_UPSTREAM = "upstream"

        fun buildIntent(ctx: android.content.Context, upstream: String): Intent =
            Intent(ctx, UpstreamProxyPrefsReceiver::class.java).putExtra(EXTRA_UPSTREAM, upstream)
    }
}
