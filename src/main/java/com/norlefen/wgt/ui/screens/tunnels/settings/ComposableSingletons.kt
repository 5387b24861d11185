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
     * Each entry is a fixed composable lambda held once in this object, so callers pass the same
     * instance on every recomposition instead of allocating a new one. Lambdas typed with a
     * RowScope receiver fit slots such as button content. The plain ones fit slots with no
     * receiver, such as dialog titles, bodies, labels and icons.
     */
    internal val `lambda$-1895329204`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = android.R.string.ok))
    }

    /**
     * This is kept as its own entry even though the text matches the lambda above. Each dialog or
     * button holds its own reference, so removing one means finding and changing every caller that
     * uses it.
     */
    internal val `lambda$-210971737`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = android.R.string.ok))
    }

    /**
     * Dismiss labels take their text from update_cancel, so renaming that resource changes the
     * cancel text in every dialog on this screen.
     */
    internal val `lambda$769983077`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.update_cancel))
    }

    internal val `lambda$1547844288`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.bootstrap_dns_dialog_title))
    }

    internal val `lambda$-765751906`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = android.R.string.ok))
    }

    internal val `lambda$1333986524`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.update_cancel))
    }

    internal val `lambda$1534300791`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_dialog_reset_title))
    }

    internal val `lambda$-1710797290`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_dialog_reset_message))
    }

    internal val `lambda$-1239777889`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = android.R.string.ok))
    }

    internal val `lambda$859960541`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.update_cancel))
    }

    internal val `lambda$1060274808`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dialog_clear_bootstrap_title))
    }

    internal val `lambda$2110144023`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dialog_clear_bootstrap_msg))
    }

    internal val `lambda$-2108619401`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dns_field_label))
    }

    internal val `lambda$66050739`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dns_preset_google))
    }

    internal val `lambda$1081959018`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dns_preset_cloudflare))
    }

    /**
     * maxLines = 2 keeps a long preset label in this row from growing past two lines. The other
     * preset labels have no such limit.
     */
    internal val `lambda$-1383801941`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.dns_preset_adguard), maxLines = 2)
    }

    internal val `lambda$489647233`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_bind_address))
    }

    internal val `lambda$55683552`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_bind_address_hint))
    }

    internal val `lambda$-1513818816`: @Composable() (()-> Unit) = @Composable {
        // This help icon carries a content description taken from the field's title. The other
        // help icons pass null, so screen readers skip them.
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = stringResource(id =
                R.string.pref_bind_address))
    }

    internal val `lambda$-2146428959`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_api_preset_help))
    }

    internal val `lambda$-1661332648`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_api_preset_help))
    }

    internal val `lambda$-2651175`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.btn_whitelist_preset))
    }

    internal val `lambda$1872150520`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_fake_sni))
    }

    internal val `lambda$1444880791`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_fake_sni_hint))
    }

    internal val `lambda$686626039`: @Composable() (()-> Unit) = @Composable {
        // A null content description hides this icon from accessibility services. The text next to
        // it has to carry the meaning.
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = null)
    }

    internal val `lambda$1364964569`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_api_preset_help))
    }

    internal val `lambda$603480441`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_upstream_proxy))
    }

    internal val `lambda$176210712`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_upstream_proxy_hint))
    }

    internal val `lambda$-582044040`: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = null)
    }

    internal val `lambda$-665189638`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_bootstrap_dns))
    }

    internal val `lambda$1767329685`: @Composable() (()-> Unit) = @Composable {
        // The edit icon reuses the bootstrap DNS title as its spoken description, so changing that
        // string also changes what screen readers announce for the icon.
        Icon(imageVector = Icons.Outlined.Edit, contentDescription = stringResource(id =
                R.string.pref_bootstrap_dns))
    }

    internal val `lambda$-248751682`: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = null)
    }

    internal val `lambda$-300080539`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_api_address))
    }

    internal val `lambda$472961412`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_api_address_hint))
    }

    internal val `lambda$-1945123089`: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.MoreVert, contentDescription = null)
    }

    internal val `lambda$-571235098`: @Composable() (()-> Unit) = @Composable {
        // The host names here are literal strings, not resources, so they show the same in every
        // locale and are not translated.
        Text(text = "api.sec-tunnel.com")
    }

    internal val `lambda$587706639`: @Composable() (()-> Unit) = @Composable {
        // This must stay in step with whatever host value the screen stores when this menu entry
        // is picked. The label alone does not set any value.
        Text(text = "api2.sec-tunnel.com")
    }

    internal val `lambda$-332071314`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.portal_api_preset_help))
    }

    internal val `lambda$447806394`: @Composable() (RowScope.()-> Unit) = @Composable {
        // The same portal_api_preset_help text shows up in several entries, both with and without
        // a RowScope receiver. Changing that one string therefore changes every one of them.
        Text(text = stringResource(id = R.string.portal_api_preset_help))
    }

    internal val `lambda$2133013310`: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.Tune, contentDescription = null)
    }

    internal val `lambda$-1933859717`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_test_url))
    }

    internal val `lambda$1933837850`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_test_url_hint))
    }

    internal val `lambda$1175583098`: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = null)
    }

    internal val `lambda$1092437500`: @Composable() (()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.pref_cmd_args))
    }

    internal val `lambda$-93086981`: @Composable() (()-> Unit) = @Composable {
        Icon(imageVector = Icons.Outlined.HelpOutline, contentDescription = null)
    }

    internal val `lambda$1696900914`: @Composable() (RowScope.()-> Unit) = @Composable {
        // The save and reset-defaults labels close the object. They are plain button contents with
        // no logic of their own.
        Text(text = stringResource(id = R.string.btn_save))
    }

    internal val `lambda$1219782992`: @Composable() (RowScope.()-> Unit) = @Composable {
        Text(text = stringResource(id = R.string.btn_reset_defaults))
    }
}
