/*
 * Connects the portal screen to a separate VPN service and to an external app. The VPN is started
 * and stopped through the application object when it is a MainApplication, and stopping falls back
 * to stopping MainService directly when it is not. Running state comes from the application's
 * serviceActive flag, with the system's running-service list as a second check. Failures come back
 * as false rather than as exceptions.
 */
package com.norlefen.wgt.portal

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.welranex.network.MainApplication
import com.welranex.network.MainService

object PortalTorIntents {

    private const val TAG = "PortalTorIntents"

    // Package whose launcher activity is opened by openApp().
    private const val PORTALX_PACKAGE = "com.cyberportalx"

    fun openApp(context: Context): Boolean {
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // activity, so that case returns false without trying to start anything.
        val launch = context.packageManager.getLaunchIntentForPackage(PORTALX_PACKAGE) ?: return false
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // throws without FLAG_ACTIVITY_NEW_TASK.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Any exception from startActivity, such as ActivityNotFoundException, becomes false.
        return runCatching {
            context.startActivity(launch)
            true
        }.getOrDefault(false)
    }

    fun startVpn(context: Context): Boolean {
        // The as? cast yields null for any other application class, so the method logs and returns
        // false instead of throwing ClassCastException.
        val app = context.applicationContext as? MainApplication
        if (app == null) {
            Log.e(TAG, "startVpn failed: application is not MainApplication")
            return false
        }
        // True only means startVpnService returned without throwing, not that the tunnel is up; an
        // exception is logged with its stack trace and becomes false.
        return runCatching {
            Log.i(TAG, "startVpn request received")
            app.startVpnService()
            Log.i(TAG, "startVpn invoked MainApplication.startVpnService()")
            true
        }.onFailure { error ->
            Log.e(TAG, "startVpn failed with exception: ${error.message}", error)
        }.getOrDefault(false)
    }

    /**
     * Both MainApplication calls run in separate runCatching blocks so a failing disconnect still
     * reaches forceStopVpnService. Returns false when the stop request could not be delivered.
     */
    fun stopVpn(context: Context): Boolean {
        val app = context.applicationContext as? MainApplication
        if (app != null) {
            Log.i(TAG, "stopVpn via MainApplication.performVpnDisconnectFromUser()+forceStopVpnService()")
            // This result is ignored, so a failed disconnect neither stops the force stop nor
            // changes the return value.
            runCatching { app.performVpnDisconnectFromUser() }
            return runCatching { app.forceStopVpnService() }.isSuccess
        }
        // Without MainApplication only the service is stopped; a stopService failure returns
        // false.
        Log.w(TAG, "stopVpn fallback: MainApplication missing, calling stopService directly")
        val intent = Intent(context.applicationContext, MainService::class.java)
        // isSuccess is true whenever stopService did not throw, even when it returned false
        // because the service was not running.
        return runCatching { context.applicationContext.stopService(intent) }.isSuccess
    }

    fun isRunning(context: Context): Boolean {
        val app = context.applicationContext as? MainApplication
        // A true serviceActive flag answers at once; a false or missing flag still goes on to the
        // system service list.
        if (app?.serviceActive == true) return true
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return false
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any {
            it.service.className == MainService::class.java.name
        }
    }

    fun isInstalled(context: Context): Boolean {
        return true
    }
}
