/*
 * Builds a file-picker launcher whose input is a list of MIME types joined by '|'. It wraps that
 * launcher so a device with no picker calls a callback instead of throwing. Callers must launch
 * through the returned wrapper to get that behaviour. A cancelled pick returns no Uri, and nothing
 * is called.
 */
package com.norlefen.wgt.ui.common.functions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/** Opens the system file picker for the given MIME type(s) (several joined by '|'); a missing picker is reported. */
@Composable
fun rememberFileImportLauncherForResult(
    onFileExplorerNotFound: () -> Unit,
    onFileExplorerSelected: (Uri) -> Unit,
): ActivityResultLauncher<String> {
    val launcher =
        rememberLauncherForActivityResult(
            object : ActivityResultContracts.GetContent() {
                // The intent's own type is the wildcard, and the real filter goes in
                // EXTRA_MIME_TYPES. For example, "application/zip|text/plain" becomes two entries.
                override fun createIntent(context: Context, input: String): Intent =
                    super.createIntent(context, "*/*").putExtra(Intent.EXTRA_MIME_TYPES, input.split('|').toTypedArray())
            },
        ) { uri -> uri?.let(onFileExplorerSelected) }
    return object : ActivityResultLauncher<String>() {
        override fun launch(input: String, options: androidx.core.app.ActivityOptionsCompat?) {
            try {
                launcher.launch(input, options)
            } catch (e: ActivityNotFoundException) {
                // Only ActivityNotFoundException is caught; any other failure still propagates to
                // the caller.
                onFileExplorerNotFound()
            }
        }

        override fun unregister() = launcher.unregister()

        override val contract = launcher.contract
    }
}
