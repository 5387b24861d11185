/*
 * Renders a scrollable settings page in two groups: three rows that lead elsewhere (language,
 * notifications, display theme), then a labelled group of switches controlling what the main
 * screen shows. The screen state is collected from the SettingsViewModel container's stateFlow
 * into `state`. Each switch reads its checked value from that state and sends the new value to a
 * matching setter on the view model. A switch therefore shows the new position only after the view
 * model emits an updated state. Navigation rows push routes onto the controller taken from
 * LocalNavController.
 */
package com.norlefen.wgt.ui.screens.settings.appearance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.button.SwitchWithDivider
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.util.extensions.launchNotificationSettings
import com.norlefen.wgt.viewmodel.SettingsViewModel

/**
 * The view model defaults to the one Koin supplies, so callers can omit it and tests or previews
 * can pass their own.
 */
@Composable
fun AppearanceScreen(
    viewModel: SettingsViewModel = koinViewModel()
) {
    // The controller and context come from composition locals and serve as `remember` keys below,
    // so each click lambda is rebuilt only when its key object changes.
    val navController = LocalNavController.current
    val context = LocalContext.current

    // Collection follows the lifecycle, pausing while the screen is below STARTED, and every
    // emission recomposes the rows that read `state`.
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()

    // The outer column fills the screen and scrolls vertically, and AppSpacing.lg separates the
    // two groups without adding space inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.lg, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // This inner column has no arrangement of its own, so the three navigation rows stack with
        // no gap between them.
        Column {
            SurfaceRow(
                title = stringResource(R.string.language),
                onClick = remember(navController) {
                    {
                        // Pushes Route.Language; the display theme row works the same way with
                        // Route.Display.
                        navController.push(Route.Language)
                    }
                },
                leading = `ComposableSingletons$AppearanceScreenKt`.languageIcon
            )

            SurfaceRow(
                title = stringResource(R.string.notifications),
                onClick = remember(context) {
                    {
                        // Unlike the other two rows, this one pushes no route. It calls the
                        // launchNotificationSettings extension on the current context, and it is
                        // the only row here with a trailing icon instead of a switch.
                        context.launchNotificationSettings()
                    }
                },
                leading = `ComposableSingletons$AppearanceScreenKt`.notificationsIcon,
                trailing = `ComposableSingletons$AppearanceScreenKt`.notificationsLaunchIcon
            )

            SurfaceRow(
                title = stringResource(R.string.display_theme),
                onClick = remember(navController) {
                    {
                        navController.push(Route.Display)
                    }
                },
                leading = `ComposableSingletons$AppearanceScreenKt`.displayThemeIcon
            )
        }

        // Only the group label gets AppSpacing.screenHorizontal padding; the rows below are passed
        // no modifier.
        Column {
            GroupLabel(
                stringResource(R.string.main_screen_buttons),
                modifier = Modifier
                    .padding(horizontal = AppSpacing.screenHorizontal)
            )

            // SurfaceRow gives the trailing slot a modifier, which goes straight to the switch.
            // The switch never holds its own checked state: `it` is the requested value, forwarded
            // to setWarpButtonVisible, and remember(viewModel) keeps the lambda stable across
            // recompositions.
            SurfaceRow(
                title = stringResource(R.string.show_warp_button_on_main_screen),
                leading = `ComposableSingletons$AppearanceScreenKt`.warpButtonIcon,
                trailing = { modifier ->
                    SwitchWithDivider(
                        checked = state.settings.isWarpButtonVisible,
                        onClick = remember(viewModel) {
                            { viewModel.setWarpButtonVisible(it) }
                        },
                        modifier = modifier
                    )
                }
            )

            SurfaceRow(
                title = stringResource(R.string.show_vpn_button_on_main_screen),
                leading = `ComposableSingletons$AppearanceScreenKt`.vpnButtonIcon,
                trailing = { modifier ->
                    SwitchWithDivider(
                        checked = state.settings.isVpnButtonVisible,
                        onClick = remember(viewModel) {
                            { viewModel.setVpnButtonVisible(it) }
                        },
                        modifier = modifier
                    )
                }
            )

            // This row and the next add a description slot. The first four switches all read flags
            // nested in state.settings.
            SurfaceRow(
                title = stringResource(R.string.show_portal_home_section),
                description = `ComposableSingletons$AppearanceScreenKt`.portalHomeSectionDescription,
                leading = `ComposableSingletons$AppearanceScreenKt`.portalHomeSectionIcon,
                trailing = { modifier ->
                    SwitchWithDivider(
                        checked = state.settings.isPortalHomeVisible,
                        onClick = remember(viewModel) {
                            { viewModel.setPortalHomeVisible(it) }
                        },
                        modifier = modifier
                    )
                }
            )

            SurfaceRow(
                title = stringResource(R.string.show_portal_dpi_home_section),
                description = `ComposableSingletons$AppearanceScreenKt`.portalDpiHomeSectionDescription,
                leading = `ComposableSingletons$AppearanceScreenKt`.portalDpiHomeSectionIcon,
                trailing = { modifier ->
                    SwitchWithDivider(
                        checked = state.settings.isPortalDpiHomeVisible,
                        onClick = remember(viewModel) {
                            { viewModel.setPortalDpiHomeVisible(it) }
                        },
                        modifier = modifier
                    )
                }
            )

            // This flag is read from `state` itself rather than from `state.settings`, so it comes
            // from a different part of the state than the four rows above.
            SurfaceRow(
                title = stringResource(R.string.show_troubleshoot_button),
                description = `ComposableSingletons$AppearanceScreenKt`.troubleshootButtonDescription,
                leading = `ComposableSingletons$AppearanceScreenKt`.troubleshootButtonIcon,
                trailing = { modifier ->
                    SwitchWithDivider(
                        checked = state.showTroubleshootButton,
                        onClick = remember(viewModel) {
                            { viewModel.setShowTroubleshootButton(it) }
                        },
                        modifier = modifier
                    )
                }
            )

            // Like the troubleshoot row, it reads a top-level state field and writes through its
            // own setter.
            SurfaceRow(
                title = stringResource(R.string.show_country_select_button),
                description = `ComposableSingletons$AppearanceScreenKt`.countrySelectButtonDescription,
                leading = `ComposableSingletons$AppearanceScreenKt`.countrySelectButtonIcon,
                trailing = { modifier ->
                    SwitchWithDivider(
                        checked = state.showCountrySelectButton,
                        onClick = remember(viewModel) {
                            { viewModel.setShowCountrySelectButton(it) }
                        },
                        modifier = modifier
                    )
                }
            )
        }
    }
}
