/*
 * Builds a scrollable settings screen with two groups of rows. The first group holds tunnel
 * options; the second opens the byedpi settings, the command or UI editor, the domain lists and
 * the proxy test. State comes from two view models that are collected with lifecycle awareness,
 * and toggles write back through sharedViewModel. Each byedpi row picks its destination at click
 * time: when HostAppIntents.isNorleFenEmbedded(context) is true it pushes Route.PortalDpiEmbedded
 * with a fragment key, otherwise it starts a byedpi activity, passing the same key as the
 * "open_fragment" extra where one is needed.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.CallSplit
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.R
import com.norlefen.wgt.data.model.AppMode
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.button.ThemedSwitch
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.ui.theme.disabled
import com.norlefen.wgt.viewmodel.SettingsViewModel
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import io.github.ralretec.byedpi.activities.SettingsActivity
import io.github.ralretec.byedpi.activities.TestActivity
import io.github.ralretec.byedpi.activities.TestSettingsActivity
import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.services.appStatus
import io.github.ralretec.byedpi.utility.HostAppIntents
import io.github.ralretec.byedpi.utility.getPreferences
import org.koin.compose.viewmodel.koinActivityViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The shared view model comes from Koin scoped to the activity, so its state is shared with other
 * screens of that activity; the settings view model comes from koinViewModel's default owner.
 */
@Composable
fun PortalDpiSettingsScreen(
    sharedViewModel: SharedAppViewModel = koinActivityViewModel(),
    settingsViewModel: SettingsViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val navController = LocalNavController.current

    val sharedState by sharedViewModel.container.stateFlow.collectAsStateWithLifecycle()
    val settingsState by settingsViewModel.container.stateFlow.collectAsStateWithLifecycle()

    // This stays null until the effect below finishes, and for good if getOrCreateGlobalTunnel
    // returns null or no id. While it is null, taps on the app selector row do nothing.
    var globalTunnelId by remember { mutableStateOf<Int?>(null) }

    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition.
    // It is cancelled if the screen leaves before the call returns.
    LaunchedEffect(Unit) {
        globalTunnelId = sharedViewModel.getOrCreateGlobalTunnel()?.id
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column {
            GroupLabel(stringResource(id = R.string.general), modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal))
            // In PROXY mode this row is disabled, its icon uses the disabled tint and its
            // description changes. In other modes a tap opens split tunnelling for the global
            // tunnel, but only once globalTunnelId is known.
            SurfaceRow(
                title = stringResource(id = R.string.app_selector_btn),
                onClick = {
                    globalTunnelId?.let { id ->
                        navController.push(Route.SplitTunnelGlobal(id))
                    }
                },
                description = if (sharedState.appMode == AppMode.PROXY) {
                    { Text(stringResource(R.string.unavailable_in_mode)) }
                } else {
                    { Text(stringResource(R.string.app_selector_desc)) }
                },
                leading = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Outlined.CallSplit,
                        contentDescription = null,
                        tint = if (sharedState.appMode != AppMode.PROXY) MaterialTheme.colorScheme.onSurface else disabled
                    )
                },
                enabled = sharedState.appMode != AppMode.PROXY
            )
            // The row and its switch both send the inverse of the current flag: if settingsState
            // holds true, the call passes false. The switch shows settingsState, so it moves only
            // when that state does, not when it is tapped.
            SurfaceRow(
                title = stringResource(R.string.primary_tunnel),
                onClick = { sharedViewModel.setPortalDpiPrimaryTunnel(!settingsState.settings.isPortalDpiPrimaryTunnel) },
                description = { Text(stringResource(R.string.primary_tunnel_description)) },
                leading = { Icon(Icons.Outlined.Tune, contentDescription = null) },
                trailing = {
                    ThemedSwitch(
                        checked = settingsState.settings.isPortalDpiPrimaryTunnel,
                        onClick = { sharedViewModel.setPortalDpiPrimaryTunnel(!settingsState.settings.isPortalDpiPrimaryTunnel) },
                    )
                }
            )
        }

        Column {
            GroupLabel(stringResource(R.string.portal_dpi_settings_group), modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal))
            // The embedded path opens the "main" fragment key. The standalone path starts
            // SettingsActivity with no extra, so that activity uses its default screen.
            SurfaceRow(
                title = stringResource(R.string.portal_dpi_open_settings),
                onClick = {
                    if (HostAppIntents.isNorleFenEmbedded(context)) {
                        navController.push(Route.PortalDpiEmbedded("main"))
                    } else {
                        context.startActivity(
                            Intent(context, SettingsActivity::class.java),
                        )
                    }
                },
                leading = { androidx.compose.material3.Icon(Icons.Outlined.Tune, contentDescription = null) },
                trailing = {
                    androidx.compose.material3.Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, contentDescription = null)
                },
            )
            // The preference is read on each tap, not during composition, so a change made in the
            // settings activity applies the next time the row is tapped.
            SurfaceRow(
                title = stringResource(R.string.portal_dpi_open_editor),
                onClick = {
                    val prefs = context.getPreferences()
                    val cmdSettings = prefs.getBoolean("byedpi_enable_cmd_settings", false)
                    // The UI editor can't be opened while the service is running
                    if (!cmdSettings && appStatus.first == AppStatus.Running) {
                        // The message comes from the byedpi library's own resources, not the app's
                        // R.
                        Toast.makeText(
                            context,
                            context.getString(io.github.ralretec.byedpi.R.string.settings_unavailable),
                            Toast.LENGTH_SHORT,
                        ).show()
                    } else {
                        // Here the service is stopped or cmdSettings is true. For example,
                        // cmdSettings true gives "cmd" even while the service is Running; false
                        // with a stopped service gives "ui".
                        val fragment = if (cmdSettings) "cmd" else "ui"
                        // The same key serves both paths, so an embedded route and a standalone
                        // extra open the same editor.
                        if (HostAppIntents.isNorleFenEmbedded(context)) {
                            navController.push(Route.PortalDpiEmbedded(fragment))
                        } else {
                            context.startActivity(
                                Intent(context, SettingsActivity::class.java).apply {
                                    // This is the same extra key the domain lists row uses, with a
                                    // different activity.
                                    putExtra("open_fragment", fragment)
                                },
                            )
                        }
                    }
                },
                description = { Text(stringResource(R.string.portal_dpi_open_editor_desc)) },
                leading = { androidx.compose.material3.Icon(Icons.Outlined.Edit, contentDescription = null) },
                trailing = {
                    androidx.compose.material3.Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, contentDescription = null)
                },
            )
            // Unlike the other rows, the standalone path here starts TestSettingsActivity rather
            // than SettingsActivity and asks it for the "domain_lists" fragment.
            SurfaceRow(
                title = stringResource(io.github.ralretec.byedpi.R.string.domain_lists),
                onClick = {
                    if (HostAppIntents.isNorleFenEmbedded(context)) {
                        navController.push(Route.PortalDpiEmbedded("domain_lists"))
                    } else {
                        context.startActivity(
                            Intent(context, TestSettingsActivity::class.java).apply {
                                putExtra("open_fragment", "domain_lists")
                            },
                        )
                    }
                },
                description = { Text(stringResource(R.string.portal_dpi_domain_lists_description)) },
                leading = { androidx.compose.material3.Icon(Icons.Outlined.Description, contentDescription = null) },
                trailing = {
                    androidx.compose.material3.Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, contentDescription = null)
                },
            )
            // HostAppIntents.isNorleFenEmbedded(context) is checked twice here: during
            // composition, to choose the trailing icon, and again on each tap, to choose the
            // destination.
            SurfaceRow(
                title = stringResource(R.string.portal_dpi_open_test),
                onClick = {
                    if (HostAppIntents.isNorleFenEmbedded(context)) {
                        navController.push(Route.PortalDpiEmbedded("proxy_test"))
                    } else {
                        context.startActivity(Intent(context, TestActivity::class.java))
                    }
                },
                leading = { androidx.compose.material3.Icon(Icons.Outlined.Speed, contentDescription = null) },
                trailing = if (!HostAppIntents.isNorleFenEmbedded(context)) {
                    { _: Modifier ->
                        androidx.compose.material3.Icon(Icons.AutoMirrored.Outlined.OpenInNew, contentDescription = null)
                    }
                } else {
                    // In embedded mode the trailing slot stays empty, because the test opens as a
                    // route inside the app. The open-in-new icon appears only when a separate
                    // activity will be launched.
                    null
                },
            )
        }
    }
}
