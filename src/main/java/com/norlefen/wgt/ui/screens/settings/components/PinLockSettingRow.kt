/*
 * Shows the app lock switch backed by GeneralSettingRepository and, while set-up is pending, a
 * full-width PIN dialog. The stored flag turns on only after the PIN pad confirms a PIN;
 * dismissing the dialog leaves it off. Each write re-reads the latest settings, so other fields
 * are kept.
 */
package com.norlefen.wgt.ui.screens.settings.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norlefen.wgt.R
import com.norlefen.wgt.domain.model.GeneralSettings
import com.norlefen.wgt.domain.repository.GeneralSettingRepository
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.button.ThemedSwitch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import xyz.valnelix.pin_lock_compose.PinLock
import xyz.valnelix.pin_lock_compose.PinManager

/**
 * The app lock switch. Turning it on opens the PIN pad in set-up mode: the PIN, once entered twice,
 * is stored and the lock flag set. Turning it off clears the PIN and the flag.
 */
@Composable
fun PinLockSettingRow() {
    val repository = koinInject<GeneralSettingRepository>()
    // Until the repository emits, a default GeneralSettings drives the switch.
    val settings by repository.flow.collectAsState(GeneralSettings())
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var showSetUp by remember { mutableStateOf(false) }

    // The row and the switch both go through this. Enabling only opens the dialog, while disabling
    // acts at once.
    val setEnabled: (Boolean) -> Unit = { enabled ->
        if (enabled) {
            showSetUp = true
        } else {
            // The PIN is cleared first, and the flag write then runs in a coroutine.
            PinManager(context).clearPin()
            scope.launch { repository.upsert(repository.flow.first().copy(isPinLockEnabled = false)) }
        }
    }
    SurfaceRow(
        title = stringResource(R.string.enable_app_lock),
        onClick = { setEnabled(!settings.isPinLockEnabled) },
        trailing = { modifier ->
            ThemedSwitch(checked = settings.isPinLockEnabled, onClick = setEnabled, modifier = modifier)
        },
    )
    if (showSetUp) {
        // The platform default width is turned off so the pad can use the full screen width.
        Dialog(
            onDismissRequest = { showSetUp = false },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // With isSetUp true, the pad runs its set-up flow. Its success callback closes the
            // dialog and stores the flag.
            PinLock(
                onPinCorrect = {
                    showSetUp = false
                    scope.launch { repository.upsert(repository.flow.first().copy(isPinLockEnabled = true)) }
                },
                isSetUp = true,
            )
        }
    }
}
