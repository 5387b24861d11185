/*
 * Builds the settings screen as a scrolling list of rows. Each row either pushes a route, opens a
 * local bottom sheet, or (the app lock row) manages itself. Backup and restore go through two
 * document pickers. The chosen Uri is handed to FileUtils in a coroutine, and the outcome is shown
 * as a toast. Sheet visibility lives in plain remember state, so it does not survive a
 * configuration change.
 */
package com.norlefen.wgt.ui.screens.settings

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.Restore
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.screens.settings.components.BackupBottomSheet
import com.norlefen.wgt.ui.screens.settings.components.PinLockSettingRow
import com.norlefen.wgt.ui.screens.settings.proxy.compoents.AppModeBottomSheet
import com.norlefen.wgt.util.FileUtils
import com.norlefen.wgt.util.extensions.asIcon
import com.norlefen.wgt.util.extensions.asTitleString
import com.norlefen.wgt.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import timber.log.Timber

/**
 * The settings hub: appearance, app mode (sheet), DNS, backup and restore of the database (sheet,
 * then a file the user picks) and support.
 */
@Composable
fun SettingsScreen(viewModel: SettingsViewModel = koinViewModel(), fileUtils: FileUtils = koinInject()) {
    val navController = LocalNavController.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    var showAppModeSheet by remember { mutableStateOf(false) }
    var showBackupSheet by remember { mutableStateOf(false) }

    // Runs a file job in the screen's coroutine scope and toasts success or failure. Any exception
    // is logged and turned into the failure message rather than rethrown. The scope belongs to
    // this composition, so leaving the screen cancels a running job.
    fun runFileJob(job: suspend () -> Unit, @StringRes success: Int, @StringRes failure: Int) {
        scope.launch {
            val result = runCatching { job() }.onFailure { Timber.e(it, "Backup / restore failed") }
            // The toast is shown on the main thread, whatever dispatcher the job finished on.
            withContext(Dispatchers.Main.immediate) {
                Toast.makeText(context, if (result.isSuccess) success else failure, Toast.LENGTH_SHORT).show()
            }
        }
    }
    // Creates a new document with a name suggested from db_name. A cancelled picker returns null,
    // and nothing runs.
    val backupLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri ->
            if (uri != null) runFileJob({ fileUtils.backupDatabase(uri) }, R.string.backup_success, R.string.backup_failed)
        }
    val restoreLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) runFileJob({ fileUtils.restoreDatabase(uri) }, R.string.restore_success, R.string.restore_failed)
        }
    // Read here because stringResource is composable, while the launch happens inside a click
    // callback.
    val backupName = stringResource(R.string.db_name)

    // The sheet writes the new mode straight to the view model; dismissing it only hides it.
    if (showAppModeSheet) {
        AppModeBottomSheet(
            onAppModeChange = viewModel::setAppMode,
            appMode = state.settings.appMode,
            onDismiss = { showAppModeSheet = false },
        )
    }
    // Each choice hides the sheet before launching its picker, so the sheet is not left open
    // behind the system UI.
    if (showBackupSheet) {
        BackupBottomSheet(
            onBackup = {
                showBackupSheet = false
                backupLauncher.launch(backupName)
            },
            onRestore = {
                showBackupSheet = false
                restoreLauncher.launch(arrayOf("*/*"))
            },
            onDismiss = { showBackupSheet = false },
        )
    }

    // Rows appear in this order: appearance, mode, DNS, backup, app lock, support.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SurfaceRow(
            title = stringResource(R.string.appearance),
            onClick = { navController.push(Route.Appearance) },
            leading = { Icon(Icons.Outlined.Palette, contentDescription = null) },
        )
        // The description and icon follow the stored app mode from the view model state.
        SurfaceRow(
            title = stringResource(R.string.mode),
            onClick = { showAppModeSheet = true },
            description = { DescriptionText(state.settings.appMode.asTitleString(context)) },
            leading = { Icon(state.settings.appMode.asIcon(), contentDescription = null) },
        )
        SurfaceRow(
            title = stringResource(R.string.dns_settings),
            onClick = { navController.push(Route.Dns) },
            leading = { Icon(Icons.Outlined.Dns, contentDescription = null) },
        )
        SurfaceRow(
            title = stringResource(R.string.backup_and_restore),
            onClick = { showBackupSheet = true },
            leading = { Icon(Icons.Outlined.Restore, contentDescription = null) },
        )
        // The app lock row reads and writes its own settings; this screen passes it nothing.
        PinLockSettingRow()
        SurfaceRow(
            title = stringResource(R.string.support),
            onClick = { navController.push(Route.Support) },
            leading = { Icon(Icons.Outlined.Favorite, contentDescription = null) },
        )
    }
}
