/*
 * Hosts the Compose UI and turns incoming intents into UI actions. handleIntent sets a state flag
 * to open the global split tunnel, or emits a VPN-prepare request once a listener is collecting.
 * App waits for settings to load, builds the back stack, and registers one VPN-consent launcher
 * shared by the permission check and the Portal connect listener. A pending flag marks launches
 * made for Portal connect, and only those start the proxy service on RESULT_OK. Each Route is
 * mapped to its screen inside a Scaffold whose top bar shows only on the tunnels list.
 */
package com.norlefen.wgt

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.rememberNavBackStack
import com.norlefen.wgt.core.service.NetworkMonitor
import com.norlefen.wgt.core.service.ServiceManager
import com.norlefen.wgt.domain.repository.AutoTunnelSettingsRepository
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.domain.sideeffect.GlobalSideEffect
import com.norlefen.wgt.portal.PortalVpnIntents
import com.norlefen.wgt.portal.sync.QuickSettingsTilesSync
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.security.SecureScreenFromRecording
import com.norlefen.wgt.ui.navigation.AppNavDisplay
import com.norlefen.wgt.ui.navigation.NavController
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.navigation.components.TunnelsTopBar
import com.norlefen.wgt.ui.screens.tunnels.TunnelsScreen
import com.norlefen.wgt.ui.screens.tunnels.config.ConfigScreen
import com.norlefen.wgt.ui.screens.tunnels.countryselect.TunnelCountrySelectScreen
import com.norlefen.wgt.ui.screens.tunnels.settings.PortalFullSettingsScreen
import com.norlefen.wgt.ui.screens.tunnels.settings.PortalSettingsScreen
import com.norlefen.wgt.ui.screens.tunnels.settings.PortalTorSettingsScreen
import com.norlefen.wgt.ui.screens.tunnels.splittunnel.SplitTunnelScreen
import com.norlefen.wgt.ui.screens.tunnels.troubleshoot.TunnelTroubleshootScreen
import com.norlefen.wgt.ui.screens.tunnels.settings.PortalDpiEmbeddedByeDpiScreen
import com.norlefen.wgt.ui.screens.tunnels.settings.PortalDpiSettingsScreen
import com.norlefen.wgt.viewmodel.TunnelViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import com.norlefen.wgt.ui.screens.settings.SettingsScreen
import com.norlefen.wgt.ui.screens.settings.appearance.AppearanceScreen
import com.norlefen.wgt.ui.screens.settings.appearance.display.DisplayScreen
import com.norlefen.wgt.ui.screens.settings.appearance.language.LanguageScreen
import com.norlefen.wgt.ui.screens.settings.dns.DnsSettingsScreen
import com.norlefen.wgt.ui.screens.support.SupportScreen
import com.norlefen.wgt.ui.screens.support.donate.DonateScreen
import com.norlefen.wgt.ui.screens.support.donate.crypto.AddressesScreen
import com.norlefen.wgt.ui.screens.support.license.LicenseScreen
import com.norlefen.wgt.ui.theme.AppTheme
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.koin.android.ext.android.inject
import xyz.valnelix.pin_lock_compose.PinLock
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The app's one activity: theme, navigation, snackbars and the VPN-consent launcher. */
class MainActivity : FragmentActivity() {
    /**
     * Supplied by Koin when first used, so they must be declared in the modules started by the
     * Application.
     */
    val tunnelRepository: TunnelRepository by inject()
    val autoTunnelRepository: AutoTunnelSettingsRepository by inject()
    val serviceManager: ServiceManager by inject()
    val networkMonitor: NetworkMonitor by inject()
    val viewModel: SharedAppViewModel by viewModel()

    /** Sections of the embedded DPI module to open, e.g. from its notifications. */
    val portalDpiEmbeddedSectionRequests = MutableSharedFlow<String>(extraBufferCapacity = 4)

    /** Requests to start Portal connect, asking for VPN consent first when needed. */
    val portalVpnPrepareRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 4)

    /**
     * Compose state, so setting it from onNewIntent re-runs the LaunchedEffect keyed on its value.
     */
    private val openGlobalSplitTunnel = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so flags from the launching intent are already set when the UI
        // first composes.
        handleIntent(intent)
        setContent { App() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // Only ever set to true here. The LaunchedEffect in App resets it after navigating.
        if (intent?.getBooleanExtra(EXTRA_OPEN_GLOBAL_SPLIT_TUNNEL, false) == true) openGlobalSplitTunnel.value = true
        if (intent?.getBooleanExtra(EXTRA_PREPARE_PORTAL_VPN, false) == true) {
            lifecycleScope.launch {
                // An emit with no collector would drop the request, so this waits until
                // PortalVpnPrepareListener subscribes. This matters when the intent arrives before
                // composition has started the listener.
                portalVpnPrepareRequests.subscriptionCount.first { it > 0 }
                portalVpnPrepareRequests.emit(Unit)
            }
        }
    }

    @Composable
    private fun App() {
        val uiState = viewModel.container.stateFlow.collectAsStateWithLifecycle()
        // Nothing is composed until loading finishes, because the theme and the starting back
        // stack depend on settings.
        if (!uiState.value.isAppLoaded) return
        val settings = uiState.value.settings
        AppTheme(settings.theme) {
            val backStack =
                rememberNavBackStack(*(if (settings.isPinLockEnabled) arrayOf(Route.Tunnels, Route.Lock) else arrayOf(Route.Tunnels)))
            val navController = remember(backStack) { NavController(backStack) }
            // Distinguishes consent launches made for Portal connect from other uses of the same
            // launcher.
            val pendingPortalConnectAfterVpn = remember { mutableStateOf(false) }
            val vpnPermissionLauncher =
                rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (pendingPortalConnectAfterVpn.value) {
                        pendingPortalConnectAfterVpn.value = false
                        // A refused or cancelled consent only clears the pending flag and starts
                        // nothing.
                        if (result.resultCode == RESULT_OK) {
                            PortalVpnIntents.startProxyService(applicationContext, PortalVpnIntents.defaultCountryCodeForStart(this))
                            QuickSettingsTilesSync.requestUpdateAll(this)
                        }
                    }
                }
            // Runs once per composition of this block and may launch the shared consent launcher.
            LaunchedEffect(Unit) { AutoTunnelPermissionCheck(this@MainActivity, uiState, vpnPermissionLauncher).check() }
            LaunchedEffect(backStack) { PortalDpiEmbeddedListener(this@MainActivity, this@MainActivity, backStack, navController).collect() }
            // Both listeners are keyed on the back stack, so they restart with a new back stack
            // instance.
            LaunchedEffect(backStack) {
                PortalVpnPrepareListener(this@MainActivity, backStack, this@MainActivity, vpnPermissionLauncher, pendingPortalConnectAfterVpn).collect()
            }
            LaunchedEffect(openGlobalSplitTunnel.value) {
                if (openGlobalSplitTunnel.value) {
                    // Reset before navigating so a later intent can set it again.
                    openGlobalSplitTunnel.value = false
                    // When getOrCreateGlobalTunnel returns null, nothing is pushed.
                    viewModel.getOrCreateGlobalTunnel()?.let { navController.push(Route.SplitTunnelGlobal(it.id)) }
                }
            }
            SecureScreenFromRecording()
            val snackbarHostState = remember { SnackbarHostState() }
            LaunchedEffect(Unit) {
                // Only Snackbar effects are shown. Their text is resolved with the activity as
                // context.
                viewModel.globalSideEffect.collect { effect ->
                    if (effect is GlobalSideEffect.Snackbar) snackbarHostState.showSnackbar(effect.message.asString(this@MainActivity))
                }
            }
            CompositionLocalProvider(LocalNavController provides navController) {
                Scaffold(
                    topBar = {
                        if (backStack.lastOrNull() == Route.Tunnels) TunnelsTopBar(viewModel, onSettings = { navController.push(Route.Settings) })
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                ) { padding ->
                    Box(Modifier.padding(padding)) {
                        AppNavDisplay(backStack) {
                            entry<Route.Tunnels> { TunnelsScreen() }
                            entry<Route.Lock> { PinLock(onPinCorrect = { navController.pop() }) }
                            entry<Route.Config> { ConfigScreen(it.tunnelConfigId) }
                            entry<Route.CountrySelect> {
                                // Both tunnel screens build the view-model key from the tunnel id,
                                // so different tunnels get separate TunnelViewModel instances.
                                TunnelCountrySelectScreen(koinViewModel<TunnelViewModel>(key = "tunnel_${it.tunnelId}") { parametersOf(it.tunnelId) })
                            }
                            entry<Route.Troubleshoot> {
                                TunnelTroubleshootScreen(koinViewModel<TunnelViewModel>(key = "tunnel_${it.tunnelId}") { parametersOf(it.tunnelId) })
                            }
                            entry<Route.PortalDpiSettings> { PortalDpiSettingsScreen() }
                            entry<Route.PortalDpiEmbedded> { PortalDpiEmbeddedByeDpiScreen(it.section) }
                            entry<Route.PortalSettings> { PortalSettingsScreen() }
                            entry<Route.Settings> { SettingsScreen() }
                            entry<Route.Appearance> { AppearanceScreen() }
                            entry<Route.Language> { LanguageScreen() }
                            entry<Route.Display> { DisplayScreen() }
                            entry<Route.Dns> { DnsSettingsScreen() }
                            entry<Route.Support> { SupportScreen() }
                            entry<Route.Donate> { DonateScreen() }
                            entry<Route.Addresses> { AddressesScreen() }
                            entry<Route.License> { LicenseScreen() }
                            entry<Route.PortalTorSettings> { PortalTorSettingsScreen() }
                            entry<Route.PortalFullSettings> { PortalFullSettingsScreen() }
                            entry<Route.SplitTunnelGlobal> { SplitTunnelScreen(it.id) }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Boolean extras read by handleIntent.
         */
        const val EXTRA_OPEN_GLOBAL_SPLIT_TUNNEL = "com.cyberportalx.OPEN_GLOBAL_SPLIT_TUNNEL"
        const val EXTRA_PREPARE_PORTAL_VPN = "com.cyberportalx.PREPARE_PORTAL_VPN"
    }
}
