/*
 * Shows the tunnel home screen: a list of rows in a user-set order, layered over an animated
 * background of falling characters, with optional Warp and VPN buttons below it. TunnelsScreen
 * reads tunnel, shared and settings state from the view models and draws nothing until tunnels
 * finish loading. One-shot side effects from the shared view model set saveable flags, and those
 * flags open the delete dialog and the export and import sheets. The import sheet offers several
 * sources: a file picker, a QR scanner gated by the camera permission, a manual config route, the
 * clipboard, a URL dialog and Warp generation. MatrixBackground runs its own animation loop and
 * keeps its own state.
 */
package com.norlefen.wgt.ui.screens.tunnels

import android.graphics.Paint
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.R
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.dialog.InfoDialog
import com.norlefen.wgt.ui.common.functions.rememberClipboardHelper
import com.norlefen.wgt.ui.common.functions.rememberFileImportLauncherForResult
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.screens.tunnels.components.ExportTunnelsBottomSheet
import com.norlefen.wgt.ui.screens.tunnels.components.TunnelImportSheet
import com.norlefen.wgt.ui.screens.tunnels.components.TunnelsHomeLazyList
import com.norlefen.wgt.ui.screens.tunnels.components.TunnelsVpnMainButton
import com.norlefen.wgt.ui.screens.tunnels.components.UrlImportDialog
import com.norlefen.wgt.ui.sideeffect.LocalSideEffect
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.util.StringValue
import com.norlefen.wgt.util.TunnelHomeRowOrder
import com.norlefen.wgt.viewmodel.SettingsViewModel
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanQRCode
import kotlin.random.Random
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinActivityViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectSideEffect
import timber.log.Timber

/**
 * Pool of 36 glyphs, the 26 uppercase letters plus 10 digits; random() picks one uniformly for
 * each spawn and each glyph swap.
 */
private const val CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
/**
 * Passed straight to Paint.textSize, which is in pixels, so the glyph size does not scale with
 * screen density.
 */
private const val FONT_SIZE = 22f
/**
 * Pause between animation steps; at about 7.1 steps per second, speeds of 2 to 6 units move a
 * character roughly 14 to 43 virtual units per second.
 */
private const val MATRIX_FRAME_MS = 140L
/**
 * Characters with y at or past this value are dropped; starting from 0, that takes 1400 steps
 * (about 196 s) at speed 2 and about 467 steps (about 65 s) at speed 6.
 */
private const val MATRIX_MAX_Y = 2800f
/**
 * Spawning about 1.8 characters per second with lifetimes of 65 s or more would pass 96 characters
 * within about a minute, so takeLast trims the oldest and keeps the newest 96.
 */
private const val MAX_MATRIX_CHARS = 96
/**
 * The check uses a strict greater-than and runs on 140 ms steps, so a spawn lands about every
 * fourth step, roughly 560 ms apart.
 */
private const val NEW_DROP_DELAY = 550L

/**
 * sharedViewModel is scoped to the activity through koinActivityViewModel, so screens in the same
 * activity share one instance; settingsViewModel comes from koinViewModel.
 */
@Composable
fun TunnelsScreen(
    sharedViewModel: SharedAppViewModel = koinActivityViewModel(),
    settingsViewModel: SettingsViewModel = koinViewModel()
) {
    val navController = LocalNavController.current
    val cbm = rememberClipboardHelper()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values pause in the background.
    val tunnelsUiState by sharedViewModel.tunnelsUiState.collectAsStateWithLifecycle()
    val sharedUiState by sharedViewModel.container.stateFlow.collectAsStateWithLifecycle()
    val settingsState by settingsViewModel.container.stateFlow.collectAsStateWithLifecycle()

    // While loading, the early return skips everything below: no background, list or dialogs are
    // drawn, no launchers are registered, and side effects are not collected.
    if (tunnelsUiState.isLoading) return

    val tunnels =
        tunnelsUiState.tunnels
    val tunnelHomeOrder = settingsState.settings.tunnelsHomeRowOrder
    val portalHomeVisible = settingsState.settings.isPortalHomeVisible
    val portalDpiHomeVisible = settingsState.settings.isPortalDpiHomeVisible
    // Keyed on all four inputs, so mergeOrder runs again only when the tunnel list, the saved
    // order or either portal visibility flag changes.
    val orderedHomeRows =
        remember(
            tunnels,
            tunnelHomeOrder,
            portalHomeVisible,
            portalDpiHomeVisible
        ) {
            TunnelHomeRowOrder.mergeOrder(
                savedRaw = tunnelHomeOrder,
                tunnels = tunnels,
                portalVisible = portalHomeVisible,
                dpiVisible = portalDpiHomeVisible
            )
        }

    // rememberSaveable keeps an open dialog or sheet open across configuration changes and
    // saved-state restoration.
    var showExportTunnelSheet by rememberSaveable { mutableStateOf(false) }
    var showImportTunnelSheet by rememberSaveable { mutableStateOf(false) }
    var showDeleteTunnelAlertDialog by rememberSaveable { mutableStateOf(false) }
    var showUrlImportDialog by rememberSaveable { mutableStateOf(false) }

    // Modal and sheet effects only open UI here, while Copy and SelectAll go straight back to the
    // view model; other effect types are ignored on this screen.
    sharedViewModel.collectSideEffect { sideEffect: LocalSideEffect ->
        when (sideEffect) {
            is LocalSideEffect.Modal.DeleteTunnels ->
                showDeleteTunnelAlertDialog = true
            is LocalSideEffect.Sheet.ExportTunnels ->
                showExportTunnelSheet = true
            is LocalSideEffect.Sheet.ImportTunnels ->
                showImportTunnelSheet = true
            is LocalSideEffect.SelectedTunnels.Copy ->
                sharedViewModel.copySelectedTunnel()
            is LocalSideEffect.SelectedTunnels.SelectAll ->
                sharedViewModel.toggleSelectAllTunnels()
            else -> Unit
        }
    }

    // Shown as a snackbar when the file launcher reports that no file explorer is available.
    val onFileExplorerNotFound = {
        sharedViewModel.showSnackMessage(StringValue.StringResource(R.string.error_no_file_explorer))
    }

    // Receives the chosen document Uri and hands it to the view model for import.
    val onFileExplorerSelected = { data: Uri ->
        sharedViewModel.importFromUri(data)
    }

    val importTunnelFileLauncher = rememberFileImportLauncherForResult(
        onFileExplorerNotFound = onFileExplorerNotFound,
        onFileExplorerSelected = onFileExplorerSelected
    )

    val onLaunchFileImport = {
        importTunnelFileLauncher.launch("text/plain|application/zip")
    }

    // Cancelling does nothing, a missing permission shows a snackbar, and an error is only logged.
    // On success, both a null raw value and a null result from importFromQr show the config_error
    // snackbar.
    val launcher = rememberLauncherForActivityResult(ScanQRCode()) { result ->
        when (result) {
            QRResult.QRUserCanceled -> {}
            QRResult.QRMissingPermission -> {
                sharedViewModel.showSnackMessage(StringValue.StringResource(R.string.camera_permission_required))
            }

            is QRResult.QRError -> Timber.e(result.exception, "QR Code")
            is QRResult.QRSuccess -> {
                val rawValue = result.content.rawValue
                if (rawValue == null) {
                    sharedViewModel.showSnackMessage(StringValue.StringResource(R.string.config_error))
                } else {
                    sharedViewModel.importFromQr(rawValue) ?: run {
                        sharedViewModel.showSnackMessage(
                            StringValue.StringResource(R.string.config_error)
                        )
                    }
                }
            }
        }
    }

    // Asks for the camera permission first; only a grant launches the scanner, with null input,
    // and a denial shows the same snackbar as a missing permission.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (!it) sharedViewModel.showSnackMessage(StringValue.StringResource(R.string.camera_permission_required))
        else launcher.launch(null)
    }

    // Runs the QR path in order: the import sheet option, then the permission request, then the
    // scanner, then importFromQr.
    val onLaunchQrPermissionScanner = { permissionLauncher.launch(android.Manifest.permission.CAMERA) }

    // Confirming deletes the selected tunnels and then closes the dialog; dismissing only closes
    // it and leaves the selection in place.
    if (showDeleteTunnelAlertDialog) {
        InfoDialog(
            onConfirm = {
                sharedViewModel.deleteSelectedTunnels()
                showDeleteTunnelAlertDialog = false
            },
            onDismiss = {
                showDeleteTunnelAlertDialog = false
            },
            titleText = stringResource(R.string.delete_tunnel),
            contentText = { Text(text = stringResource(R.string.delete_tunnel_message)) },
            confirmText = stringResource(R.string.yes)
        )
    }

    if (showExportTunnelSheet) {
        // Exporting closes the sheet without clearing the selection, while dismissing also clears
        // the selected tunnels.
        ExportTunnelsBottomSheet(
            onExport = { type, uri ->
                sharedViewModel.exportSelectedTunnels(type, uri)
                showExportTunnelSheet = false
            },
            onDismiss = {
                showExportTunnelSheet = false
                sharedViewModel.clearSelectedTunnels()
            }
        )
    }

    if (showImportTunnelSheet) {
        // Only onDismiss clears showImportTunnelSheet. Manual entry pushes the Config route with a
        // null id, and a null clipboard paste is ignored.
        TunnelImportSheet(
            onDismiss = { showImportTunnelSheet = false },
            onFile = onLaunchFileImport,
            onQr = onLaunchQrPermissionScanner,
            onManual = { navController.push(route = Route.Config(tunnelConfigId = null)) },
            onCopy = { cbm.paste { copy -> copy?.let { sharedViewModel.importFromClipboard(copy) } } },
            onCustom = { showUrlImportDialog = true },
            onGenerateWarp = { sharedViewModel.generateWarpConfig() }
        )
    }

    if (showUrlImportDialog) {
        // Confirming passes the entered URL to importFromUrl and then closes the dialog;
        // dismissing only closes it.
        UrlImportDialog(
            onDismiss = { showUrlImportDialog = false },
            onConfirm = { url ->
                sharedViewModel.importFromUrl(url)
                showUrlImportDialog = false
            }
        )
    }

    // Box children draw in order, so MatrixBackground, composed first, sits behind the list and
    // buttons.
    Box(modifier = Modifier.fillMaxSize()) {
        MatrixBackground()
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list all height left over after the button block takes its
            // natural height.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                TunnelsHomeLazyList(
                    orderedRows = orderedHomeRows,
                    tunnelsUiState = tunnelsUiState,
                    sharedViewModel = sharedViewModel,
                    modifier = Modifier.fillMaxSize()
                )
            }

            val isWarpButtonVisible = settingsState.settings.isWarpButtonVisible
            val isVpnButtonVisible = settingsState.settings.isVpnButtonVisible

            // The whole bottom block, including the repository lookup, is composed only when at
            // least one button is enabled in settings.
            if (isWarpButtonVisible || isVpnButtonVisible) {
                // Resolves the repository from Koin so it can be passed to TunnelsVpnMainButton.
                val tunnelRepository = koinInject<TunnelRepository>()

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppSpacing.screenHorizontal)
                        .padding(top = AppSpacing.md + 2.dp, bottom = AppSpacing.md + 6.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // When both buttons are shown, they share a row at weight 1 each and the VPN
                    // button gets fullWidth = false; otherwise at most one of the two stacked
                    // branches below renders.
                    if (isWarpButtonVisible && isVpnButtonVisible) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(AppSpacing.md),
                            verticalAlignment = Alignment.Top
                        ) {
                            val warpCooldown = tunnelsUiState.warpCooldownSeconds
                            val isGenerating = tunnelsUiState.isGeneratingWarp
                            val generationRemainingSeconds = tunnelsUiState.warpGenerationRemainingSeconds
                            // The button is clickable only when the cooldown is exactly 0 and no
                            // generation is running; for the label, the generation timer wins over
                            // the cooldown timer, which wins over the idle label.
                            val buttonEnabled = warpCooldown == 0L && !isGenerating

                            Button(
                                onClick = { sharedViewModel.generateWarpConfig() },
                                modifier = Modifier.weight(1f),
                                enabled = buttonEnabled,
                                content = {
                                    if (isGenerating) {
                                        // Splits the remaining seconds, for example 125 into 2 and
                                        // 5 (minutes format) and 45 into 0 and 45 (seconds-only
                                        // format); the Long values become Int for the format
                                        // arguments.
                                        val minutes = generationRemainingSeconds / 60
                                        val seconds = generationRemainingSeconds % 60
                                        val text = if (minutes > 0) {
                                            stringResource(
                                                R.string.warp_generation_timer,
                                                minutes.toInt(),
                                                seconds.toInt()
                                            )
                                        } else {
                                            stringResource(
                                                R.string.warp_generation_timer_seconds,
                                                seconds.toInt()
                                            )
                                        }
                                        Text(text = text, style = MaterialTheme.typography.bodySmall)
                                    } else if (warpCooldown > 0) {
                                        // Same split for the cooldown: 59 uses the seconds-only
                                        // string, while 60 gives 1 minute and 0 seconds.
                                        val minutes = warpCooldown / 60
                                        val seconds = warpCooldown % 60
                                        val text = if (minutes > 0) {
                                            stringResource(
                                                R.string.warp_cooldown_timer,
                                                minutes.toInt(),
                                                seconds.toInt()
                                            )
                                        } else {
                                            stringResource(
                                                R.string.warp_cooldown_timer_seconds,
                                                seconds.toInt()
                                            )
                                        }
                                        Text(text = text, style = MaterialTheme.typography.bodySmall)
                                    } else {
                                        // The icon is decorative, with no content description,
                                        // because the text next to it carries the meaning.
                                        Icon(
                                            imageVector = Icons.Outlined.AutoAwesome,
                                            contentDescription = null
                                        )
                                        Spacer(Modifier.width(AppSpacing.xs))
                                        Text(
                                            text = stringResource(R.string.generate_warp),
                                            style = MaterialTheme.typography.bodySmall
                                        )
                                    }
                                }
                            )

                            TunnelsVpnMainButton(
                                sharedViewModel = sharedViewModel,
                                tunnelRepository = tunnelRepository,
                                uiState = tunnelsUiState,
                                generalSettings = settingsState.settings,
                                modifier = Modifier.weight(1f),
                                fullWidth = false
                            )
                        }
                    } else {
                        // This branch is reached only when exactly one button is visible, so this
                        // Warp button fills the full width and uses the same enabled rule and
                        // label order as the one in the row.
                        if (isWarpButtonVisible) {
                            val warpCooldown = tunnelsUiState.warpCooldownSeconds
                            val isGenerating = tunnelsUiState.isGeneratingWarp
                            val generationRemainingSeconds = tunnelsUiState.warpGenerationRemainingSeconds
                            val buttonEnabled = warpCooldown == 0L && !isGenerating

                            Button(
                                onClick = { sharedViewModel.generateWarpConfig() },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = buttonEnabled,
                                content = {
                                    if (isGenerating) {
                                        val minutes = generationRemainingSeconds / 60
                                        val seconds = generationRemainingSeconds % 60
                                        Text(
                                            text = if (minutes > 0) {
                                                stringResource(
                                                    R.string.warp_generation_timer,
                                                    minutes.toInt(),
                                                    seconds.toInt()
                                                )
                                            } else {
                                                stringResource(
                                                    R.string.warp_generation_timer_seconds,
                                                    seconds.toInt()
                                                )
                                            }
                                        )
                                    } else if (warpCooldown > 0) {
                                        val minutes = warpCooldown / 60
                                        val seconds = warpCooldown % 60
                                        Text(
                                            text = if (minutes > 0) {
                                                stringResource(
                                                    R.string.warp_cooldown_timer,
                                                    minutes.toInt(),
                                                    seconds.toInt()
                                                )
                                            } else {
                                                stringResource(
                                                    R.string.warp_cooldown_timer_seconds,
                                                    seconds.toInt()
                                                )
                                            }
                                        )
                                    } else {
                                        Icon(
                                            imageVector = Icons.Outlined.AutoAwesome,
                                            contentDescription = null
                                        )
                                        Text(
                                            text = stringResource(R.string.generate_warp),
                                            modifier = Modifier.padding(start = AppSpacing.sm)
                                        )
                                    }
                                }
                            )
                        }
                        // When shown alone, the VPN button takes the full width and gets fullWidth
                        // = true.
                        if (isVpnButtonVisible) {
                            TunnelsVpnMainButton(
                                sharedViewModel = sharedViewModel,
                                tunnelRepository = tunnelRepository,
                                uiState = tunnelsUiState,
                                generalSettings = settingsState.settings,
                                modifier = Modifier.fillMaxWidth(),
                                fullWidth = true
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * State is held with plain remember, not rememberSaveable, so the animation starts again with no
 * characters after the composable is recreated.
 */
@Composable
private fun MatrixBackground() {
    var fallingChars by remember { mutableStateOf(listOf<FallingChar>()) }
    // Starts at 0, so the first loop pass always spawns, because the current time minus 0 is far
    // above 550.
    var lastDropTime by remember { mutableStateOf(0L) }

    val primaryColor = MaterialTheme.colorScheme.primary

    // Keyed on Unit, so the loop starts once per composition and stops when the composable leaves,
    // with cancellation taking effect at delay.
    LaunchedEffect(Unit) {
        while (true) {
            val now = System.currentTimeMillis()
            // The list is copied and then replaced rather than changed in place, so assigning
            // fallingChars triggers a redraw of the Canvas.
            val newList = fallingChars.toMutableList()

            // Spawn a new character at most once per NEW_DROP_DELAY
            if (now - lastDropTime > NEW_DROP_DELAY) {
                lastDropTime = now
                // x falls in [0, 2000) and speed in [2, 6) virtual units per step; every character
                // starts at the top with y = 0.
                newList += FallingChar(
                    x = Random.nextFloat() * 2000f,
                    y = 0f,
                    char = CHARACTERS.random(),
                    speed = Random.nextFloat() * 4f + 2f
                )
            }

            // Advance every character, occasionally swap its glyph, and drop those past the bottom
            fallingChars = newList
                .map { fc ->
                    val newChar = if (Random.nextFloat() < 0.08f)
                        // Each character has an 8% chance per step of swapping its glyph.
                        CHARACTERS.random() else fc.char
                    fc.copy(y = fc.y + fc.speed, char = newChar)
                }
                .filter { it.y < MATRIX_MAX_Y }
                .takeLast(MAX_MATRIX_CHARS)

            // With a 140 ms pause plus loop work, each step is slightly over 140 ms apart.
            delay(MATRIX_FRAME_MS)
        }
    }

    Canvas(modifier = Modifier.fillMaxSize()) {
        // A Paint is built on every draw pass with the theme's primary color.
        val paint = Paint().apply {
            color = primaryColor.toArgb()
            textSize = FONT_SIZE
            // alpha is set after color, so it replaces the color's alpha: 38 out of 255 is about
            // 15% opacity.
            alpha = 38
        }

        // Characters live in a virtual 2000 x 3000 space scaled to the canvas size
        fallingChars.forEach { fc ->
            val x = (fc.x / 2000f * size.width).coerceIn(0f, size.width)
            // Because the cutoff is 2800 of 3000, characters vanish at about 93% of the height,
            // for example at 2240 px on a 2400 px canvas.
            val y = (fc.y / 3000f * size.height).coerceIn(0f, size.height)
            // drawText takes y as the text baseline, so a character near y = 0 is drawn mostly
            // above the top edge.
            drawContext.canvas.nativeCanvas.drawText(
                fc.char.toString(),
                x, y, paint
            )
        }
    }
}
