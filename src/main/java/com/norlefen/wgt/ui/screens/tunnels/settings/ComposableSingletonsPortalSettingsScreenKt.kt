/*
 * Holds ready-made composable lambdas for the portal settings screen. Each field is one fixed
 * piece of UI: a DescriptionText or Text showing a string resource, or an outlined Material icon.
 * The fields live on a singleton object, so each lambda is built once when the object initializes
 * and every use shares that instance. Plain () -> Unit fields fill ordinary slots, RowScope ones
 * fill row-based content slots, and the two Modifier-taking ones fill slots that pass a Modifier.
 * No field keeps state, and strings are resolved during composition, so they follow the current
 * locale.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.CallSplit
import androidx.compose.material.icons.automirrored.outlined.Launch
import androidx.compose.material.icons.outlined.Layers
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.text.DescriptionText

internal object ComposableSingletonsPortalSettingsScreenKt {
    /**
     * Passes enabled = true explicitly, while the other DescriptionText fields leave enabled at
     * the parameter's default.
     */
    val unavailableInModeDescription: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.unavailable_in_mode), enabled = true)
    }

    val splitTunnelSummary115: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.portal_settings_split_tunnel_summary))
    }

    /**
     * Shows the same set_primary_tunnel string as primaryTunnelDescription386, but as plain Text
     * in bodySmall with the theme's outline colour. Both values are read from MaterialTheme at
     * composition, so they follow theme changes.
     */
    val primaryTunnelText: @Composable () -> Unit = {
        Text(
                    stringResource(R.string.set_primary_tunnel),
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.outline)
                )
    }

    /**
     * contentDescription is null on every icon in this object, so accessibility services treat the
     * icons as decorative and announce nothing for them.
     */
    val starIcon124: @Composable () -> Unit = {
        Icon(
                    Icons.Outlined.Star,
                    contentDescription = null
                )
    }

    val unifiedSummary161: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.portal_settings_unified_summary))
    }

    val layersIcon158: @Composable () -> Unit = {
        Icon(
                    Icons.Outlined.Layers,
                    contentDescription = null
                )
    }

    val torOpenAppDescription324: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.portal_tor_open_app_description))
    }

    val settingsIcon321: @Composable () -> Unit = {
        Icon(
                    Icons.Outlined.Settings,
                    contentDescription = null
                )
    }

    /**
     * The Modifier argument is discarded, so the icon is drawn with its default modifier whatever
     * the caller passes in.
     */
    val launchIcon327: @Composable (Modifier) -> Unit = { _: Modifier ->
        Icon(
                    Icons.AutoMirrored.Outlined.Launch,
                    contentDescription = null
                )
    }

    /**
     * Renders the same summary string as splitTunnelSummary115.
     */
    val splitTunnelSummary375: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.portal_settings_split_tunnel_summary))
    }

    val callSplitIcon372: @Composable () -> Unit = {
        Icon(
                    Icons.AutoMirrored.Outlined.CallSplit,
                    contentDescription = null
                )
    }

    val primaryTunnelDescription386: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.set_primary_tunnel))
    }

    val starIcon383: @Composable () -> Unit = {
        Icon(
                    Icons.Outlined.Star,
                    contentDescription = null
                )
    }

    val killSwitchSummary404: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.portal_tor_setting_kill_switch_summary))
    }

    val settingsIcon401: @Composable () -> Unit = {
        Icon(
                    Icons.Outlined.Settings,
                    contentDescription = null
                )
    }

    val settingsIcon425: @Composable () -> Unit = {
        Icon(
                    Icons.Outlined.Settings,
                    contentDescription = null
                )
    }

    val exitSelectionDescription448: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.portal_tor_exit_selection_summary))
    }

    val settingsIcon445: @Composable () -> Unit = {
        Icon(
                    Icons.Outlined.Settings,
                    contentDescription = null
                )
    }

    /**
     * Behaves like launchIcon327, including discarding the Modifier argument.
     */
    val launchIcon454: @Composable (Modifier) -> Unit = { _: Modifier ->
        Icon(
                    Icons.AutoMirrored.Outlined.Launch,
                    contentDescription = null
                )
    }

    val settingsIcon457: @Composable () -> Unit = {
        Icon(
                    Icons.Outlined.Settings,
                    contentDescription = null
                )
    }

    val fixedIpSummary482: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.portal_tor_fixed_ip_summary))
    }

    val settingsIcon479: @Composable () -> Unit = {
        Icon(
                    Icons.Outlined.Settings,
                    contentDescription = null
                )
    }

    val strongAnonymizationSummary502: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.portal_tor_strong_anonymization_summary))
    }

    val settingsIcon499: @Composable () -> Unit = {
        Icon(
                    Icons.Outlined.Settings,
                    contentDescription = null
                )
    }

    /**
     * The RowScope receiver lets this lambda serve as the content of row-based slots such as
     * button content. The label comes from the platform's android.R.string.cancel, so the system
     * supplies its translation rather than the app's resources.
     */
    val cancelText560: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }

    val exitSelectionTitle524: @Composable () -> Unit = {
        Text(stringResource(R.string.portal_tor_exit_selection_title))
    }

    /**
     * Also typed with a RowScope receiver, so it fits the same kind of row-based slot as
     * cancelText560.
     */
    val exitBestAvailable538: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.portal_tor_exit_best_available))
    }
}
