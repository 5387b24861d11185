/*
 * Holds fixed text and icon content for the tunnel advanced-settings UI's dialogs, buttons, text
 * fields and menus, with each piece stored as a composable lambda in a val. Because the holder is
 * an object, each lambda is created once on first access. The same instance is then handed out on
 * every recomposition, so callers pass a stable reference instead of building a new lambda each
 * time. Each body only resolves a string resource or picks an icon and reads no state. Lambdas
 * typed RowScope.() -> Unit fit Material 3 button content slots, while plain () -> Unit lambdas
 * fit label, placeholder, title, icon and menu-item slots.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norlefen.wgt.R

// Shared composable lambdas used by PortalAdvancedSettingsScreen.
internal object `ComposableSingletons$PortalAdvancedSettingsScreenKt` {
    /**
     * The RowScope receiver lets this be passed directly as a button's content, and the text comes
     * from the platform's own ok string rather than an app resource.
     */
    internal val helpDialogOkButtonLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = android.R.string.ok))
    }

    /**
     * Renders the same output as helpDialogOkButtonLabel but is a separate instance, so editing
     * one dialog's label leaves the others unchanged.
     */
    internal val bootstrapDialogOkButtonLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = android.R.string.ok))
    }

    /**
     * Every cancel label here reuses the update_cancel resource, so changing that string changes
     * all of these buttons at once.
     */
    internal val bootstrapDialogCancelButtonLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.update_cancel))
    }

    /**
     * Title slots take a plain lambda with no receiver, which is why this type differs from the
     * button labels around it.
     */
    internal val bootstrapDialogTitle: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.bootstrap_dns_dialog_title))
    }

    internal val resetDialogOkButtonLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = android.R.string.ok))
    }

    internal val resetDialogCancelButtonLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.update_cancel))
    }

    internal val resetDialogTitle: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_dialog_reset_title))
    }

    /**
     * stringResource is read during composition, so a configuration change such as a locale switch
     * resolves the message again on the next recomposition.
     */
    internal val resetDialogMessage: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_dialog_reset_message))
    }

    internal val clearBootstrapDialogOkButtonLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = android.R.string.ok))
    }

    internal val clearBootstrapDialogCancelButtonLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.update_cancel))
    }

    internal val clearBootstrapDialogTitle: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dialog_clear_bootstrap_title))
    }

    internal val clearBootstrapDialogMessage: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dialog_clear_bootstrap_msg))
    }

    internal val dnsFieldLabel: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dns_field_label))
    }

    internal val dnsPresetGoogleLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dns_preset_google))
    }

    internal val dnsPresetCloudflareLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dns_preset_cloudflare))
    }

    /**
     * Unlike the other preset labels, this one caps its text at two lines, so a longer translation
     * is cut off instead of growing the button further.
     */
    internal val dnsPresetAdguardLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dns_preset_adguard), maxLines = 2)
    }

    internal val bindAddressLabel: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_bind_address))
    }

    internal val bindAddressPlaceholder: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_bind_address_hint))
    }

    /**
     * This help icon carries a content description that screen readers announce, while the other
     * help icons below pass null and are treated as decorative.
     */
    internal val bindAddressHelpIcon: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = stringResource(id =
                R.string.pref_bind_address))
    }

    /**
     * apiPresetHelpButtonLabel through apiPresetHelpButtonLabel4 render the same text, but each
     * numbered field is its own instance, so edit the one the call site actually uses.
     */
    internal val apiPresetHelpButtonLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_api_preset_help))
    }

    internal val apiPresetHelpButtonLabel2: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_api_preset_help))
    }

    internal val whitelistPresetButtonLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.btn_whitelist_preset))
    }

    internal val fakeSniLabel: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_fake_sni))
    }

    internal val fakeSniPlaceholder: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_fake_sni_hint))
    }

    /**
     * With a null content description, accessibility services skip this icon and leave any
     * announcement to the surrounding control.
     */
    internal val fakeSniHelpIcon: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = null)
    }

    internal val apiPresetHelpButtonLabel3: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_api_preset_help))
    }

    internal val upstreamProxyLabel: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_upstream_proxy))
    }

    internal val upstreamProxyPlaceholder: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_upstream_proxy_hint))
    }

    internal val upstreamProxyHelpIcon: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = null)
    }

    internal val bootstrapDnsLabel: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_bootstrap_dns))
    }

    /**
     * The edit icon reuses the bootstrap field's label string as its description, so both are
     * announced with the same words.
     */
    internal val bootstrapDnsEditIcon: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.Edit, contentDescription = stringResource(id =
                R.string.pref_bootstrap_dns))
    }

    internal val bootstrapDnsHelpIcon: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = null)
    }

    internal val apiAddressLabel: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_api_address))
    }

    internal val apiAddressPlaceholder: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_api_address_hint))
    }

    internal val apiAddressMenuIcon: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.MoreVert, contentDescription = null)
    }

    /**
     * These two menu items show literal host names rather than resources, so they are never
     * translated and must be changed here directly.
     */
    internal val apiHostMenuItemText: @Composable() (()-> Unit) = @Composable {
        Text(text = "api.sec-tunnel.com")
    }

    internal val api2HostMenuItemText: @Composable() (()-> Unit) = @Composable {
        Text(text = "api2.sec-tunnel.com")
    }

    /**
     * This menu-item version is a plain lambda, while apiPresetHelpButtonLabel4 below wraps the
     * same text for a button's RowScope slot.
     */
    internal val apiPresetHelpMenuItemText: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_api_preset_help))
    }

    internal val apiPresetHelpButtonLabel4: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_api_preset_help))
    }

    /**
     * Used as a decorative leading icon on the test URL field, it is not announced because its
     * description is null.
     */
    internal val testUrlLeadingIcon: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.Tune, contentDescription = null)
    }

    internal val testUrlLabel: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_test_url))
    }

    internal val testUrlPlaceholder: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_test_url_hint))
    }

    internal val testUrlHelpIcon: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = null)
    }

    internal val cmdArgsLabel: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_cmd_args))
    }

    /**
     * Like every help icon here except the bind-address one, this icon has no content description.
     */
    internal val cmdArgsHelpIcon: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = null)
    }

    /**
     * The save and reset-defaults labels both take RowScope receivers for button content, and each
     * takes its text from its own app resource.
     */
    internal val saveButtonLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.btn_save))
    }

    internal val resetDefaultsButtonLabel: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.btn_reset_defaults))
    }
}
