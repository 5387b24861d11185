/*
 * Builds the intent that brings the app's launcher activity to the front.
 */
package com.norlefen.wgt.portal

import android.content.Context
import android.content.Intent

/**
 * NEW_TASK lets a non-activity context start it; CLEAR_TOP drops activities above it.
 */
object NorleFenXNavigation {
    /** The app's main (launcher) activity, brought to front. */
    fun mainActivityIntent(context: Context): Intent =
        Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
}
