/*
 * Delegates to ServiceManager.stopAll with the application context, without checking whether
 * anything is running.
 */
package com.norlefen.wgt.portal

import android.content.Context

import io.github.ralretec.byedpi.services.ServiceManager

object PortalDpiIntegration {
    fun stopIfRunning(context: Context) {
        ServiceManager.stopAll(context.applicationContext)
    }
}
