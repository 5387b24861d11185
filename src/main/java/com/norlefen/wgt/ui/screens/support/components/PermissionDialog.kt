/*
 * Shows a permission dialog whose confirm button calls requestInstallPackagesPermission on the
 * given context and then onDismiss, while dismissing only calls onDismiss.
 */
package com.norlefen.wgt.ui.screens.support.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.dialog.InfoDialog
import com.norlefen.wgt.util.extensions.requestInstallPackagesPermission

@Composable
internal fun PermissionDialog(context: Context, onDismiss: () -> Unit) {
    val permissionRequiredTitle = stringResource(R.string.permission_required)
    val allowText = stringResource(R.string.allow)
    // Keyed on context and onDismiss, so the confirm lambda is rebuilt only when either changes.
    val onAllowClicked = remember(context, onDismiss) {
        {
            context.requestInstallPackagesPermission()
            // Called after the request, so the same click that makes the request also closes the
            // dialog.
            onDismiss()
        }
    }
    InfoDialog(
        onConfirm = onAllowClicked,
        onDismiss = onDismiss,
        titleText = permissionRequiredTitle,
        contentText = { InstallPermissionMessage() },
        confirmText = allowText
    )
}
