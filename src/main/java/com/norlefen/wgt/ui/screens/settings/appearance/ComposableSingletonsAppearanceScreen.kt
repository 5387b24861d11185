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
     * Each slot is one lambda held in this object, so every recomposition passes the same
     * instance. A null contentDescription makes accessibility services skip the icon; the same
     * holds for every icon here.
     */
    internal val `lambda$-629687733`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Translate, null)
    }

    internal val `lambda$477776322`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Notifications, null)
    }

    /**
     * The icon is drawn without the Modifier passed in, so a caller's size or padding does not
     * reach it.
     */
    internal val `lambda$1323944428`: @Composable (Modifier) -> Unit = { it ->
        Icon(Icons.AutoMirrored.Outlined.Launch, null)
    }

    internal val `lambda$2030863683`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Contrast, null)
    }

    internal val `lambda$-567352894`: @Composable () -> Unit = {
        Icon(Icons.Outlined.AutoAwesome, null)
    }

    internal val `lambda$-1446285447`: @Composable () -> Unit = {
        Icon(Icons.Outlined.VpnKey, null)
    }

    /**
     * The text is looked up with stringResource during composition, so it follows the current
     * configuration, such as the app language.
     */
    internal val `lambda$1285069237`: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.show_portal_home_section_description))
    }

    internal val `lambda$717016762`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Layers, null)
    }

    internal val `lambda$-846595850`: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.show_portal_dpi_home_section_description))
    }

    internal val `lambda$-1414648325`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Security, null)
    }

    internal val `lambda$1316706359`: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.show_troubleshoot_button_description))
    }

    internal val `lambda$748653884`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Warning, null)
    }

    internal val `lambda$-814958728`: @Composable () -> Unit = {
        DescriptionText(stringResource(R.string.show_country_select_button_description))
    }

    internal val `lambda$-1383011203`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Public, null)
    }
}
