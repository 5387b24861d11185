/*
 * Edits the proxy client's settings, which are stored in a private SharedPreferences file. Each
 * field is loaded once into local state and edited freely. Only save writes the fields back; it
 * first checks the upstream proxy scheme and the test URL, and if either fails it shows a toast
 * and stores nothing. A read-only field previews the command built from the current unsaved values
 * plus two flags read from prefs. Help, bootstrap editing, reset and clear-bootstrap each show
 * their dialog while their nullable or boolean state is set.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlefen.wgt.R
import com.norlefen.wgt.portal.PortalOperaProxyCmdPreview

private val S = `ComposableSingletons$PortalAdvancedSettingsScreenKt`

/** The proxy client's engine settings ("OperaProxyPrefs"), used by the next start of the service. */
@Composable
fun PortalAdvancedSettingsScreen() {
    val context = LocalContext.current
    // remember keeps one prefs handle across recompositions. The states below are seeded from it
    // only on first composition, so the fields do not pick up later changes to the file while the
    // screen stays open.
    val prefs = remember { context.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE) }
    // getString is nullable in its signature, and orEmpty gives every field a non-null string.
    fun saved(key: String, default: String) = prefs.getString(key, default).orEmpty()
    var dns by remember { mutableStateOf(saved("DNS", "8.8.8.8")) }
    var bind by remember { mutableStateOf(saved("BIND_ADDRESS", PAdv.DEFAULT_BIND)) }
    var fakeSni by remember { mutableStateOf(saved("FAKE_SNI", "")) }
    var upstream by remember { mutableStateOf(saved("UPSTREAM_PROXY", "")) }
    var bootstrap by remember { mutableStateOf(saved("BOOTSTRAP_DNS", PAdv.getDEFAULT_BOOTSTRAP())) }
    var api by remember { mutableStateOf(saved("API_ADDRESS", "")) }
    var testUrl by remember { mutableStateOf(saved("TEST_URL", "")) }
    // help holds the resource id of the help text to show, or null for no dialog. bootstrapEdit
    // holds the draft text while the bootstrap editor is open.
    var help by remember { mutableStateOf<Int?>(null) }
    var bootstrapEdit by remember { mutableStateOf<String?>(null) }
    var confirmClearBootstrap by remember { mutableStateOf(false) }
    var confirmReset by remember { mutableStateOf(false) }
    var apiMenu by remember { mutableStateOf(false) }

    fun save() {
        val up = upstream.trim()
        if (up.isNotEmpty() && !Regex("^(socks5h?|https?)://.+", RegexOption.IGNORE_CASE).matches(up)) {
            Toast.makeText(context, R.string.portal_upstream_scheme, Toast.LENGTH_LONG).show()
            return
        }
        if (testUrl.isNotBlank() && !testUrl.trim().startsWith("http://", ignoreCase = true)) {
            Toast.makeText(context, R.string.portal_url_must_http, Toast.LENGTH_LONG).show()
            return
        }
        // All fields are written in one editor and committed synchronously. An emptied bind
        // address is stored as PAdv.DEFAULT_BIND, and every other field is stored trimmed, even
        // when empty.
        prefs.edit()
            .putString("DNS", dns.trim())
            .putString("BIND_ADDRESS", bind.trim().ifEmpty { PAdv.DEFAULT_BIND })
            .putString("FAKE_SNI", fakeSni.trim())
            .putString("UPSTREAM_PROXY", up)
            .putString("BOOTSTRAP_DNS", bootstrap.trim())
            .putString("API_ADDRESS", api.trim())
            .putString("TEST_URL", testUrl.trim())
            .commit()
        Toast.makeText(context, R.string.portal_advanced_saved, Toast.LENGTH_SHORT).show()
    }

    // Builds a trailing-icon slot whose button only sets help, which opens the shared help dialog
    // below with that text.
    fun helpButton(@StringRes text: Int, icon: @Composable () -> Unit): @Composable () -> Unit = {
        IconButton(onClick = { help = text }, content = icon)
    }

    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedTextField(dns, { dns = it }, Modifier.fillMaxWidth(), label = S.dnsFieldLabel, singleLine = true)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The preset buttons only change the field state, and nothing is stored until save.
            OutlinedButton(onClick = { dns = "8.8.8.8" }, content = S.dnsPresetGoogleLabel)
            OutlinedButton(onClick = { dns = "1.1.1.1" }, content = S.dnsPresetCloudflareLabel)
            OutlinedButton(onClick = { dns = "94.140.14.14" }, content = S.dnsPresetAdguardLabel)
        }
        OutlinedTextField(
            bind, { bind = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = S.bindAddressLabel, placeholder = S.bindAddressPlaceholder,
            trailingIcon = helpButton(R.string.help_bind_address, S.bindAddressHelpIcon),
        )
        OutlinedTextField(
            fakeSni, { fakeSni = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = S.fakeSniLabel, placeholder = S.fakeSniPlaceholder,
            trailingIcon = helpButton(R.string.help_fake_sni, S.fakeSniHelpIcon),
        )
        OutlinedTextField(
            upstream, { upstream = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = S.upstreamProxyLabel, placeholder = S.upstreamProxyPlaceholder,
            trailingIcon = helpButton(R.string.help_upstream_proxy, S.upstreamProxyHelpIcon),
        )
        // Bootstrap DNS cannot be typed here. The edit icon copies the current value into
        // bootstrapEdit, which opens the editor dialog.
        OutlinedTextField(
            bootstrap, {}, Modifier.fillMaxWidth(), readOnly = true, maxLines = 3,
            label = S.bootstrapDnsLabel,
            trailingIcon = {
                Row {
                    IconButton(onClick = { bootstrapEdit = bootstrap }, content = S.bootstrapDnsEditIcon)
                    IconButton(onClick = { help = R.string.help_bootstrap_dns }, content = S.bootstrapDnsHelpIcon)
                }
            },
        )
        OutlinedTextField(
            api, { api = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = S.apiAddressLabel, placeholder = S.apiAddressPlaceholder,
            trailingIcon = {
                Box {
                    IconButton(onClick = { apiMenu = true }, content = S.apiAddressMenuIcon)
                    // Picking a host fills the field and closes the menu, while the third entry
                    // opens help instead.
                    DropdownMenu(expanded = apiMenu, onDismissRequest = { apiMenu = false }) {
                        DropdownMenuItem(text = S.apiHostMenuItemText, onClick = { api = "api.sec-tunnel.com"; apiMenu = false })
                        DropdownMenuItem(text = S.api2HostMenuItemText, onClick = { api = "api2.sec-tunnel.com"; apiMenu = false })
                        DropdownMenuItem(text = S.apiPresetHelpMenuItemText, onClick = { help = R.string.help_api_address; apiMenu = false })
                    }
                }
            },
        )
        OutlinedTextField(
            testUrl, { testUrl = it }, Modifier.fillMaxWidth(), singleLine = true,
            leadingIcon = S.testUrlLeadingIcon,
            label = S.testUrlLabel, placeholder = S.testUrlPlaceholder,
            trailingIcon = helpButton(R.string.help_test_url, S.testUrlHelpIcon),
        )
        // The preview is rebuilt on every recomposition from the unsaved field values.
        // UPSTREAM_PROXY_AUTO and SOCKS_MODE have no field on this screen, so they are read from
        // prefs with defaults true and false.
        OutlinedTextField(
            PortalOperaProxyCmdPreview.build(
                context, prefs, bind.trim(), bootstrap.trim(), fakeSni.trim(), upstream.trim(),
                prefs.getBoolean("UPSTREAM_PROXY_AUTO", true), prefs.getBoolean("SOCKS_MODE", false),
                api.trim(), testUrl.trim(),
            ),
            {}, Modifier.fillMaxWidth(), readOnly = true,
            label = S.cmdArgsLabel,
            trailingIcon = helpButton(R.string.help_cmd_args, S.cmdArgsHelpIcon),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { save() }, content = S.saveButtonLabel)
            OutlinedButton(onClick = { confirmReset = true }, content = S.resetDefaultsButtonLabel)
        }
    }

    help?.let { text ->
        AlertDialog(
            onDismissRequest = { help = null },
            confirmButton = { TextButton(onClick = { help = null }, content = S.helpDialogOkButtonLabel) },
            text = { Text(stringResource(text)) },
        )
    }
    // Confirming blank text does not clear bootstrap directly. It sets confirmClearBootstrap and
    // closes the editor, and the field empties only after OK in that second dialog.
    bootstrapEdit?.let { value ->
        AlertDialog(
            onDismissRequest = { bootstrapEdit = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        // An empty list is confirmed separately: without it the engine gets no bootstrap DNS.
                        if (value.isBlank()) confirmClearBootstrap = true else bootstrap = value.trim()
                        bootstrapEdit = null
                    },
                    content = S.bootstrapDialogOkButtonLabel,
                )
            },
            dismissButton = { TextButton(onClick = { bootstrapEdit = null }, content = S.bootstrapDialogCancelButtonLabel) },
            title = S.bootstrapDialogTitle,
            text = { OutlinedTextField(value, { bootstrapEdit = it }, Modifier.fillMaxWidth(), minLines = 3) },
        )
    }
    if (confirmReset) {
        // Reset writes each field's default into state, stores the DNS strategy index directly,
        // and then calls save, which reads the values just written. An empty upstream and an empty
        // test URL pass both checks, so the defaults are always stored.
        AlertDialog(
            onDismissRequest = { confirmReset = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        dns = "8.8.8.8"
                        bind = PAdv.DEFAULT_BIND
                        fakeSni = ""
                        upstream = ""
                        bootstrap = PAdv.getDEFAULT_BOOTSTRAP()
                        api = ""
                        testUrl = ""
                        prefs.edit().putInt("TUN2PROXY_DNS_STRATEGY", PAdv.DEFAULT_DNS_STRATEGY_INDEX).commit()
                        save()
                        confirmReset = false
                    },
                    content = S.resetDialogOkButtonLabel,
                )
            },
            dismissButton = { TextButton(onClick = { confirmReset = false }, content = S.resetDialogCancelButtonLabel) },
            title = S.resetDialogTitle,
            text = S.resetDialogMessage,
        )
    }
    if (confirmClearBootstrap) {
        // Only OK in this dialog empties bootstrap; dismissing it keeps the old list.
        AlertDialog(
            onDismissRequest = { confirmClearBootstrap = false },
            confirmButton = {
                TextButton(onClick = { bootstrap = ""; confirmClearBootstrap = false }, content = S.clearBootstrapDialogOkButtonLabel)
            },
            dismissButton = { TextButton(onClick = { confirmClearBootstrap = false }, content = S.clearBootstrapDialogCancelButtonLabel) },
            title = S.clearBootstrapDialogTitle,
            text = S.clearBootstrapDialogMessage,
        )
    }
}
