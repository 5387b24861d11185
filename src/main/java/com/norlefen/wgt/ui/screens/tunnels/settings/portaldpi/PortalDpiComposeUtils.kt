/*
 * Gives composables the app preferences, cached per Context, and an int tick that changes on every
 * preference write so readers recompose. Also restarts the service in its saved mode after a
 * setting change, but only when it is running.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import android.content.Context
import android.content.SharedPreferences
import android.net.VpnService
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalContext
import io.github.ralretec.byedpi.R
import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.data.Mode
import io.github.ralretec.byedpi.services.ServiceManager
import io.github.ralretec.byedpi.services.getAppStatus
import io.github.ralretec.byedpi.utility.getPreferences
import io.github.ralretec.byedpi.utility.mode

@Composable
fun rememberPortalDpiPrefs(): SharedPreferences {
    val ctx = LocalContext.current
    // Keyed on the Context, so preferences are looked up again only when the Context changes.
    return remember(ctx) { getPreferences(ctx) }
}

// Returns a counter that increments on every preference change, forcing recomposition
@Composable
fun rememberPortalDpiPrefsTick(prefs: SharedPreferences): Int {
    val tick = remember { mutableIntStateOf(0) }
    // Keyed on prefs, so a new instance unregisters the old listener and registers one on the new
    // instance.
    DisposableEffect(prefs) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            tick.intValue++
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return tick.intValue
}

fun restartByeDpiServiceIfRunning(context: Context) {
    if (getAppStatus().first != AppStatus.Running) return
    val currentMode = getPreferences(context).mode()
    // A non-null result from prepare means VPN consent is still pending, so the restart is skipped
    // without a toast.
    if (currentMode == Mode.VPN && VpnService.prepare(context) != null) return
    ServiceManager.restart(context, currentMode)
    Toast.makeText(context, context.getString(R.string.service_restart), Toast.LENGTH_SHORT).show()
}
