package com.norlefen.wgt.util.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.norlefen.wgt.R

/** Opens the system notification settings of this app. */
fun Context.launchNotificationSettings() {
    // NEW_TASK lets this start from a non-Activity context, such as the application.
    startActivity(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** Opens [url] in the browser; a toast tells when no app can open it. */
fun Context.openWebUrl(url: String) {
    // Only a missing handler is caught here; other start failures reach the caller.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.no_browser_detected, Toast.LENGTH_SHORT).show()
    }
}

/** Whether the user lets this app install packages (the downloaded update). */
fun Context.canInstallPackages(): Boolean = packageManager.canRequestPackageInstalls()

/** Opens the system screen where the user allows this app to install packages. */
fun Context.requestInstallPackagesPermission() {
    // The package: URI opens this app's own entry rather than the full list.
    startActivity(
        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
