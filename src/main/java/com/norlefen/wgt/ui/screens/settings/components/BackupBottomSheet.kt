/*
 * Builds a bottom sheet with two actions, backup and restore, that hands each caller callback
 * straight to its option and passes dismissal on to CustomBottomSheet.
 */
package com.norlefen.wgt.ui.screens.settings.components

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Restore
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.sheet.CustomBottomSheet
import com.norlefen.wgt.ui.common.sheet.SheetOption

@Composable
fun BackupBottomSheet(
    onBackup: () -> Unit,
    onRestore: () -> Unit,
    onDismiss: () -> Unit
) {
    val context: Context = LocalContext.current
    // Backup is listed first and restore second. The backup icon loads from a drawable vector
    // resource while restore uses a bundled Material icon, and both labels resolve from string
    // resources each time this composes.
    val options = listOf(
        SheetOption(
            ImageVector.vectorResource(R.drawable.database),
            stringResource(R.string.backup_application),
            onBackup
        ),
        SheetOption(Icons.Outlined.Restore, stringResource(R.string.restore_application), onRestore)
    )
    CustomBottomSheet(options = options, onDismiss = { onDismiss() })
}
