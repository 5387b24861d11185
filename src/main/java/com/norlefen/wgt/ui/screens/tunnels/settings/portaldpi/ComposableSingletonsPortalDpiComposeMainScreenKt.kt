/*
 * Holds prebuilt composable lambdas for the portal DPI settings screen: OK and Cancel button
 * labels, titles for three input dialogs (DNS, proxy IP, proxy port), decorative icons for
 * settings rows, and two summary texts. Each value is created once, when the object initializes,
 * by wrapping a small composable in composableLambdaInstance with its own fixed integer key and
 * false as the second argument. Callers can therefore pass the same lambda instance on every
 * recomposition. The values share no state and can be read in any order; at composition time each
 * one only reads a string resource or draws a vector icon.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.Computer
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.material.icons.outlined.Http
import androidx.compose.material.icons.outlined.Hub
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material.icons.outlined.Terminal
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material.icons.outlined.VpnKey
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

import com.norlefen.wgt.ui.common.text.DescriptionText

import io.github.ralretec.byedpi.R

// Shared composable lambdas used by PortalDpiComposeMainScreen (dialog buttons, titles and icons).
internal object `ComposableSingletons$PortalDpiComposeMainScreenKt` {
    /**
     * Uses the platform's android.R.string.ok rather than an app string, so the label follows the
     * device locale even where the app has no translation. The RowScope receiver matches the
     * content slot of Material3 buttons, and the explicit it parameter is unused.
     */
    val dnsDialogOkLabel: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -1118551071, false,
        @Composable { it: RowScope ->
            Text(stringResource(android.R.string.ok))
        }) as @Composable RowScope.() -> Unit

    /**
     * Same shape as the OK label but with the platform cancel string. The two proxy dialogs below
     * repeat this pair, so a label change must be made in all three places.
     */
    val dnsDialogCancelLabel: @Composable RowScope.() -> Unit = composableLambdaInstance(
        1807955615, false,
        @Composable { it: RowScope ->
            Text(stringResource(android.R.string.cancel))
        }) as @Composable RowScope.() -> Unit

    /**
     * The title string comes from the R class of the io.github.ralretec.byedpi package, not from
     * this file's own package, so new strings must be added there.
     */
    val dnsDialogTitle: @Composable () -> Unit = composableLambdaInstance(
        353523962, false,
        @Composable {
            Text(stringResource(R.string.dbs_ip_setting))
        }) as @Composable () -> Unit

    /**
     * This is a separate instance with its own key, although its content is identical to
     * dnsDialogOkLabel.
     */
    val proxyIpDialogOkLabel: @Composable RowScope.() -> Unit = composableLambdaInstance(1242209826, false,
        @Composable { it: RowScope ->
            Text(stringResource(android.R.string.ok))
        }) as @Composable RowScope.() -> Unit

    val proxyIpDialogCancelLabel: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -126250784, false,
        @Composable { it: RowScope ->
            Text(stringResource(android.R.string.cancel))
        }) as @Composable RowScope.() -> Unit

    /**
     * Only the string resource differs from the other two dialog titles.
     */
    val proxyIpDialogTitle: @Composable () -> Unit = composableLambdaInstance(
        -1580682437, false,
        @Composable {
            Text(stringResource(R.string.bye_dpi_proxy_ip_setting))
        }) as @Composable () -> Unit

    val proxyPortDialogOkLabel: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -691996573, false,
        @Composable { it: RowScope ->
            Text(stringResource(android.R.string.ok))
        }) as @Composable RowScope.() -> Unit

    val proxyPortDialogCancelLabel: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -2060457183, false,
        @Composable { it: RowScope ->
            Text(stringResource(android.R.string.cancel))
        }) as @Composable RowScope.() -> Unit

    val proxyPortDialogTitle: @Composable () -> Unit = composableLambdaInstance(
        780078460, false,
        @Composable {
            Text(stringResource(R.string.byedpi_proxy_port_setting))
        }) as @Composable () -> Unit

    /**
     * A null contentDescription makes accessibility services skip the icon, so the row's text
     * alone must describe the setting. The same holds for every icon below.
     */
    val modeIcon: @Composable () -> Unit =
        composableLambdaInstance(-1882100831, false,
            @Composable {
                Icon(Icons.Outlined.VpnKey, contentDescription = null)
            }) as @Composable () -> Unit

    val dnsIcon: @Composable () -> Unit = composableLambdaInstance(
        163545468, false,
        @Composable {
            Icon(Icons.Outlined.Dns, contentDescription = null)
        }) as @Composable () -> Unit

    /**
     * Hub is also the icon for proxyPortIcon, so these two rows look alike unless one icon is
     * changed.
     */
    val ipv6Icon: @Composable () -> Unit = composableLambdaInstance(
        -1830701453, false,
        @Composable {
            Icon(Icons.Outlined.Hub, contentDescription = null)
        }) as @Composable () -> Unit

    val applistIcon: @Composable () -> Unit = composableLambdaInstance(
        -1772719180, false,
        @Composable {
            Icon(Icons.Outlined.FilterList, contentDescription = null)
        }) as @Composable () -> Unit

    val appsSelectIcon: @Composable () -> Unit = composableLambdaInstance(
        -1714736907, false,
        @Composable {
            Icon(Icons.Outlined.Apps, contentDescription = null)
        }) as @Composable () -> Unit

    val commandLineSettingsIcon: @Composable () -> Unit = composableLambdaInstance(
        1121993560, false,
        @Composable {
            Icon(Icons.Outlined.Terminal, contentDescription = null)
        }) as @Composable () -> Unit

    val uiEditorIcon: @Composable () -> Unit = composableLambdaInstance(
        -1138790065, false,
        @Composable {
            Icon(Icons.Outlined.Tune, contentDescription = null)
        }) as @Composable () -> Unit

    val commandLineEditorIcon: @Composable () -> Unit = composableLambdaInstance(
        -1252400560, false,
        @Composable {
            Icon(Icons.Outlined.Code, contentDescription = null)
        }) as @Composable () -> Unit

    /**
     * The summary text is wrapped in DescriptionText instead of plain Text, so it takes whatever
     * styling that shared component gives. httpConnectSummary follows the same pattern.
     */
    val proxyTestSummary: @Composable () -> Unit = composableLambdaInstance(
        1189049740, false,
        @Composable {
            DescriptionText(
                stringResource(R.string.summary_test)
            )
        }) as @Composable () -> Unit

    val proxyTestIcon: @Composable () -> Unit = composableLambdaInstance(
        -1366011055, false,
        @Composable {
            Icon(Icons.Outlined.Speed, contentDescription = null)
        }) as @Composable () -> Unit

    val proxyIpIcon: @Composable () -> Unit = composableLambdaInstance(
        -1914188420, false,
        @Composable {
            Icon(Icons.Outlined.Computer, contentDescription = null)
        }) as @Composable () -> Unit

    val proxyPortIcon: @Composable () -> Unit = composableLambdaInstance(
        1840321651, false,
        @Composable {
            // This repeats the Hub icon used by ipv6Icon.
            Icon(Icons.Outlined.Hub, contentDescription = null)
        }) as @Composable () -> Unit

    /**
     * This is the only summary besides proxyTestSummary, and its text comes from
     * R.string.byedpi_http_connect_summary.
     */
    val httpConnectSummary: @Composable () -> Unit = composableLambdaInstance(
        -1241666641, false,
        @Composable {
            DescriptionText(
                stringResource(R.string.byedpi_http_connect_summary)
            )
        }) as @Composable () -> Unit

    /**
     * The Http outlined icon is used only here.
     */
    val httpConnectIcon: @Composable () -> Unit = composableLambdaInstance(
        1445917812, false,
        @Composable {
            Icon(Icons.Outlined.Http, contentDescription = null)
        }) as @Composable () -> Unit
}
