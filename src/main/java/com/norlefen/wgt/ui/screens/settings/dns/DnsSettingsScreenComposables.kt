/*
 * Holds reusable composable lambdas for the DNS settings screen, covering its icons, labels and
 * DoH description, so callers can pass them straight into slot parameters. Each is an object
 * property, created once rather than on every recomposition. Text resolves from string resources
 * when the lambda runs, and every icon has a null content description, so accessibility services
 * treat it as decorative.
 */
package com.norlefen.wgt.ui.screens.settings.dns

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cloud
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.ui.theme.AppSpacing

internal object DnsSettingsScreenComposables {

    val dnsIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Dns, contentDescription = null)
    }

    /**
     * The AnimatedVisibilityScope receiver means this can only be used as AnimatedVisibility
     * content. Horizontal screen spacing keeps the text in line with the screen edges.
     */
    val dohDescription: @Composable AnimatedVisibilityScope.() -> Unit = {
        DescriptionText(
            stringResource(id = R.string.doh_description),
            modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal)
        )
    }

    val cloudIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Cloud, contentDescription = null)
    }

    val customDnsAddressLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.custom_dns_address))
    }

    val enterDnsAddressLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.enter_dns_address))
    }

    val editIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Edit, contentDescription = null)
    }

    /**
     * The RowScope receiver matches the content slot of Material buttons.
     */
    val saveLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.save))
    }

    /**
     * Unlike the other icons, this one loads from a drawable vector resource rather than the
     * Material icon set.
     */
    val hostIcon: @Composable () -> Unit = {
        Icon(imageVector = ImageVector.vectorResource(id = R.drawable.host), contentDescription = null)
    }
}
