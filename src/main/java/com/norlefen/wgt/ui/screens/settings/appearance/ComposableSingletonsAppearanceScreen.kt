/*
 * Holds ready-made composable lambdas that the appearance settings screen passes into its rows as
 * icon and description slots. Each lambda is an object field, so it is built once and the same
 * instance is handed over on every recomposition. Icon slots draw a Material outlined icon, and
 * description slots render a string resource through DescriptionText. No slot keeps or shares
 * state, and they can be invoked in any order.
 */
package com.norlefen.wgt.ui.screens.settings.appearance

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Launch
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.Contrast
import androidx.compose.material.icons.outlined.Layers
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material.icons.outlined.Security
import androidx.compose.material.icons.outlined.Translate
import androidx.compose.material.icons.outlined.VpnKey
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.text.DescriptionText

// Shared icon and description slots used by the appearance settings screen.
internal object `ComposableSingletons$AppearanceScreenKt` {

    /**
     * Passing null as the content description marks the icon as decorative, so accessibility
     * services skip it; every icon slot in this object does the same.
     */
    internal val languageIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Translate, null)
    }

    internal val notificationsIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Notifications, null)
    }

    /**
     * Unlike the other slots, this one is typed to take a Modifier, so it only fits a slot
     * declared as (Modifier) -> Unit.
     */
    internal val notificationsLaunchIcon: @Composable (Modifier) -> Unit = { it ->
        Icon(Icons.AutoMirrored.Outlined.Launch, null)
    }

    internal val displayThemeIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Contrast, null)
    }

    internal val warpButtonIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.AutoAwesome, null)
    }

    internal val vpnButtonIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.VpnKey, null)
    }

    /**
     * The string is looked up during composition, so the text follows the screen's current locale
     * and configuration.
     */
    internal val portalHomeSectionDescription: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.show_portal_home_section_description))
    }

    internal val portalHomeSectionIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Layers, null)
    }

    internal val portalDpiHomeSectionDescription: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.show_portal_dpi_home_section_description))
    }

    internal val portalDpiHomeSectionIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Security, null)
    }

    internal val troubleshootButtonDescription: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.show_troubleshoot_button_description))
    }

    internal val troubleshootButtonIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Warning, null)
    }

    /**
     * Like the other three description slots, this routes its text through DescriptionText, so all
     * four share one text composable.
     */
    internal val countrySelectButtonDescription: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.show_country_select_button_description))
    }

    internal val countrySelectButtonIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Public, null)
    }
}
