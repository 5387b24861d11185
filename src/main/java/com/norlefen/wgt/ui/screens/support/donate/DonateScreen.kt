/*
 * Renders a scrollable donation screen driven by the settings view model's state flow. Nothing is
 * drawn while that state reports loading. Below a hero section, three rows each open an external
 * donation page, and a final row toggles the stored "already donated" flag through the view model.
 * Both that row's click and its switch write the flag through the same view model setter.
 */
package com.norlefen.wgt.ui.screens.support.donate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Coffee
import androidx.compose.material.icons.outlined.CurrencyExchange
import androidx.compose.material.icons.outlined.OpenInBrowser
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.button.ThemedSwitch
import com.norlefen.wgt.ui.common.icon.CarbonIcon
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.screens.support.donate.components.DonationHeroSection
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.util.extensions.openWebUrl
import com.norlefen.wgt.viewmodel.SettingsViewModel

@Composable
fun DonateScreen(model: SettingsViewModel = koinViewModel()) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state triggers
    // recomposition of this screen.
    val state by model.container.stateFlow.collectAsStateWithLifecycle()
    // Returning early emits no UI, so the screen stays blank until loading ends, and none of the
    // rows can fire before the settings exist.
    if (state.isLoading) return

    // The context is read here because a composition local can only be read during composition,
    // while the click lambdas below run later.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.lg),
        horizontalAlignment = Alignment.Start,
    ) {
        // 1. Hero
        DonationHeroSection()

        // 2. Options
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            GroupLabel(
                title = stringResource(R.string.options),
                modifier = Modifier.padding(bottom = 8.dp).padding(horizontal = AppSpacing.screenHorizontal),
            )
            // The URL is resolved with context.getString inside onClick, not stringResource, since
            // the lambda executes outside composition; the same pattern applies to the next two
            // rows.
            SurfaceRow(
                title = stringResource(R.string.cloudtips),
                trailing = { CarbonIcon(Icons.Outlined.OpenInBrowser) },
                onClick = { context.openWebUrl(context.getString(R.string.cloudtips_url)) },
                leading = { CarbonIcon(Icons.Outlined.CurrencyExchange) },
            )
            SurfaceRow(
                title = stringResource(R.string.dalink),
                trailing = { CarbonIcon(Icons.Outlined.OpenInBrowser) },
                onClick = { context.openWebUrl(context.getString(R.string.dalink_url)) },
                leading = { CarbonIcon(Icons.Outlined.CurrencyExchange) },
            )
            SurfaceRow(
                title = stringResource(R.string.tribute),
                trailing = { CarbonIcon(Icons.Outlined.OpenInBrowser) },
                onClick = { context.openWebUrl(context.getString(R.string.tribute_url)) },
                leading = { CarbonIcon(Icons.Outlined.CurrencyExchange) },
            )

            // The row click inverts the value captured at the last recomposition, so a true flag
            // sends false; the switch instead passes its own new checked value to the same setter.
            SurfaceRow(
                title = stringResource(R.string.already_donated),
                onClick = { model.setAlreadyDonated(!state.settings.alreadyDonated) },
                description = { Text(stringResource(R.string.already_donated_description)) },
                leading = { CarbonIcon(Icons.Outlined.Coffee) },
                trailing = {
                    ThemedSwitch(checked = state.settings.alreadyDonated, onClick = model::setAlreadyDonated)
                },
            )
        }
    }
}
