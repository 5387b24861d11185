/*
 * Holds the state that all screens share. The Orbit container of GlobalAppUiState is kept current
 * by the settings flow and also holds the set of selected tunnel ids. A separate tunnelsUiState
 * flow combines stored tunnels, monitoring settings, live tunnel states, the WARP countdown and a
 * busy flag. Actions run as Orbit intents or viewModelScope coroutines that call the tunnel
 * repository or TunnelManager, and they report results as snackbars on globalSideEffect. Imports
 * from files, zips, QR codes, the clipboard and URLs all end in saveImported, which parses every
 * config before it saves any.
 */
package com.norlefen.wgt.viewmodel

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlefen.wgt.R
import com.norlefen.wgt.core.tunnel.TunnelManager
import com.norlefen.wgt.core.warp.WarpConfigGenerator
import com.norlefen.wgt.core.warp.WarpConfigResult
import com.norlefen.wgt.data.DataStoreManager
import com.norlefen.wgt.data.entity.TunnelConfig.Companion.GLOBAL_CONFIG_NAME
import com.norlefen.wgt.data.repository.StatisticsRepository
import com.norlefen.wgt.domain.model.CountryEndpoint
import com.norlefen.wgt.domain.model.CountryLocationType
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.repository.CountryEndpointRepository
import com.norlefen.wgt.domain.repository.GeneralSettingRepository
import com.norlefen.wgt.domain.repository.MonitoringSettingsRepository
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.domain.sideeffect.GlobalSideEffect
import com.norlefen.wgt.ui.sideeffect.LocalSideEffect
import com.norlefen.wgt.portal.PortalAppListSync
import com.norlefen.wgt.ui.screens.tunnels.splittunnel.state.SplitOption
import com.norlefen.wgt.ui.state.GlobalAppUiState
import com.norlefen.wgt.ui.state.InterfaceProxy
import com.norlefen.wgt.ui.state.TunnelsUiState
import com.norlefen.wgt.ui.theme.Theme
import com.norlefen.wgt.util.StringValue
import com.norlefen.wgt.util.extensions.asStringValue
import com.norlefen.wgt.util.extensions.saveTunnelsUniquely
import androidx.core.content.edit
import io.github.ralretec.byedpi.utility.getPreferences
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.amnezia.awg.config.BadConfigException
import org.amnezia.awg.config.Config
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

/** The app-wide view model: settings, the tunnels list and its actions, WARP generation, snackbars. */
class SharedAppViewModel(
    private val application: Application,
    val tunnelRepository: TunnelRepository,
    val settingsRepository: GeneralSettingRepository,
    monitoringSettingsRepository: MonitoringSettingsRepository,
    val dataStoreManager: DataStoreManager,
    val tunnelManager: TunnelManager,
    private val countryEndpointRepository: CountryEndpointRepository,
    private val httpClient: HttpClient,
    private val warpConfigGenerator: WarpConfigGenerator,
    private val ioDispatcher: CoroutineDispatcher,
    private val statisticsRepository: StatisticsRepository,
) : ViewModel(), ContainerHost<GlobalAppUiState, LocalSideEffect> {

    /**
     * The WARP button's phases; the countdown loop in init ticks only Generating and CoolingDown.
     */
    enum class WarpPhase { Idle, Generating, CoolingDown }

    /**
     * Whole seconds left in the generation and cooldown countdowns; the loop decrements only the
     * field of the current phase.
     */
    data class WarpState(val phase: WarpPhase, val generationLeft: Long, val cooldownLeft: Long)

    /**
     * Written by the generation block and by the countdown loop. The loop writes only through
     * compareAndSet, so it never overwrites a newer state.
     */
    val warpStateFlow = MutableStateFlow(WarpState(WarpPhase.Idle, 0L, 0L))
    var warpGenerationStartTime = 0L

    /**
     * There is no replay, so an effect emitted while nothing collects is lost. emit suspends only
     * once 16 undelivered effects are buffered for a slow collector.
     */
    private val globalSideEffects = MutableSharedFlow<GlobalSideEffect>(extraBufferCapacity = 16)
    val globalSideEffect: SharedFlow<GlobalSideEffect> = globalSideEffects

    /**
     * Null until init sets it to false; tunnelAction holds it true for the length of one start or
     * stop.
     */
    private val busy = MutableStateFlow<Boolean?>(null)

    override val container = container<GlobalAppUiState, LocalSideEffect>(GlobalAppUiState())

    /**
     * Started eagerly, so value is readable by selectedTunnels and toggleSelectAllTunnels even
     * when no screen collects it. Until the first combined emission it holds the default
     * TunnelsUiState.
     */
    val tunnelsUiState: StateFlow<TunnelsUiState> =
        combine(
            tunnelRepository.userTunnelsFlow,
            monitoringSettingsRepository.flow,
            tunnelManager.activeTunnels,
            warpStateFlow,
            busy,
        ) { tunnels, monitoring, states, warp, isBusy ->
            val combined = TunnelsUiStateCombiner().combine(tunnels, monitoring, states, tunnels, warp)
            // Ready is passed as the inverse of busy; a null busy stays null.
            ReadyFlagUpdater().update(BusyFlagUpdater().update(combined, isBusy), isBusy?.not())
        }.stateIn(viewModelScope, SharingStarted.Eagerly, TunnelsUiState())

    init {
        viewModelScope.launch {
            // Every settings emission, the first included, marks the app loaded and copies the app
            // mode out of the settings.
            settingsRepository.flow.collect { settings ->
                intent { reduce { state.copy(isAppLoaded = true, settings = settings, appMode = settings.appMode) } }
            }
        }
        busy.value = false
        // Example: CoolingDown with 3 seconds left shows 2, then 1, then Idle, one second apart.
        viewModelScope.launch(Dispatchers.Default) {
            // The WARP button's timers count down once a second of real time, the clock the generation block checks
            // its cooldowns against; a cooldown that reaches 0 returns to Idle. The generation countdown stops at 0
            // until the generator reports or the run ends.
            warpStateFlow.collectLatest { warp ->
                val next =
                    when {
                        // A cooldown of 1 or less goes straight to Idle instead of showing 0.
                        warp.phase == WarpPhase.CoolingDown ->
                            if (warp.cooldownLeft > 1) warp.copy(cooldownLeft = warp.cooldownLeft - 1) else WarpState(WarpPhase.Idle, 0L, 0L)
                        // Generating with 0 left falls to the else branch, so no tick is scheduled
                        // until something else writes a new state.
                        warp.phase == WarpPhase.Generating && warp.generationLeft > 0 -> warp.copy(generationLeft = warp.generationLeft - 1)
                        else -> return@collectLatest
                    }
                // collectLatest cancels this wait as soon as another state is written.
                delay(1000L)
                // The write happens only if the state is still the one this tick started from, so
                // a write from elsewhere at the same moment is kept.
                warpStateFlow.compareAndSet(warp, next)
            }
        }
        viewModelScope.launch {
            // Reported once per install: the flag is set only after a delivered report.
            if (dataStoreManager.getFromStore(DataStoreManager.installReported) != true &&
                statisticsRepository.reportInstall().isSuccess
            ) {
                dataStoreManager.saveToDataStore(DataStoreManager.installReported, true)
            }
        }
    }

    /**
     * Suspends only while the 16-slot buffer is full.
     */
    suspend fun postSideEffect(effect: GlobalSideEffect) {
        globalSideEffects.emit(effect)
    }

    /**
     * Lets non-suspending callers post a snackbar.
     */
    fun showSnackMessage(message: StringValue) {
        viewModelScope.launch { postSideEffect(GlobalSideEffect.Snackbar(message)) }
    }

    /**
     * Inside the intent, this resolves to the Orbit container's side effect, whose type is
     * LocalSideEffect. It does not go through globalSideEffects.
     */
    fun postLocalSideEffect(effect: LocalSideEffect) = intent { postSideEffect(effect) }

    fun toggleSelectedTunnel(id: Int) = intent {
        reduce {
            val selected = state.selectedTunnels
            // Tapping an id that is already selected removes it; tapping any other id adds it.
            state.copy(selectedTunnels = if (id in selected) selected - id else selected + id)
        }
    }

    fun clearSelectedTunnels() = intent { reduce { state.copy(selectedTunnels = emptySet()) } }

    fun toggleSelectAllTunnels() = intent {
        val all = tunnelsUiState.value.tunnels.map { it.id }.toSet()
        // If every listed tunnel is already selected, the selection is cleared; otherwise all of
        // them are selected. With no tunnels, containsAll is true and the selection stays empty.
        reduce { state.copy(selectedTunnels = if (state.selectedTunnels.containsAll(all)) emptySet() else all) }
    }

    private fun selectedTunnels(): List<TunnelConfig> =
        tunnelsUiState.value.tunnels.filter { it.id in container.stateFlow.value.selectedTunnels }

    fun copySelectedTunnel() = intent {
        // Copies get id 0 and are neither active nor primary. Because the originals' names count
        // as taken, a copy of "Home" is saved as "Home (1)".
        val copies = selectedTunnels().map { it.copy(id = 0, isActive = false, isPrimaryTunnel = false) }
        tunnelRepository.saveTunnelsUniquely(copies, tunnelRepository.getAll().map { it.name })
        reduce { state.copy(selectedTunnels = emptySet()) }
    }

    fun deleteSelectedTunnels() = intent {
        for (tunnel in selectedTunnels()) {
            // A running tunnel is stopped before its row is deleted.
            if (tunnelManager.activeTunnels.value.containsKey(tunnel.id)) tunnelManager.stopTunnel(tunnel)
            tunnelRepository.delete(tunnel)
        }
        reduce { state.copy(selectedTunnels = emptySet()) }
    }

    /** Writes the selected tunnels as one zip of `<name>.conf` files in the chosen format. */
    fun exportSelectedTunnels(type: ConfigType, uri: Uri?) = intent {
        val tunnels = selectedTunnels()
        // With no target or nothing selected, it returns at once and keeps the selection.
        if (uri == null || tunnels.isEmpty()) return@intent
        try {
            withContext(ioDispatcher) {
                // Runs on the IO dispatcher because the stream and zip writes block.
                application.contentResolver.openOutputStream(uri)?.use { out ->
                    ZipOutputStream(out).use { zip ->
                        for (tunnel in tunnels) {
                            // Each tunnel is one entry named after the tunnel, written in the
                            // format the caller chose.
                            zip.putNextEntry(ZipEntry("${tunnel.name}.conf"))
                            val config = tunnel.toAmConfig()
                            val text =
                                if (type == ConfigType.WG) config.toWgQuickString(true) else config.toAwgQuickString(true, false)
                            zip.write(text.toByteArray())
                            zip.closeEntry()
                        }
                    }
                }
            }
            // Any exception while writing gives the failure snackbar instead of this one.
            postSideEffect(GlobalSideEffect.Snackbar(StringValue.StringResource(R.string.export_success)))
        } catch (e: Exception) {
            Timber.e(e, "Export failed")
            postSideEffect(GlobalSideEffect.Snackbar(StringValue.StringResource(R.string.export_failed)))
        }
        // The selection is cleared after a started export, whether it succeeded or failed.
        reduce { state.copy(selectedTunnels = emptySet()) }
    }

    /** Imports one config file, or every `.conf` file of a zip; a file's name becomes the tunnel's name. */
    fun importFromUri(uri: Uri) {
        viewModelScope.launch {
            try {
                // Reading runs on the IO dispatcher, while parsing and saving run on the launching
                // coroutine.
                val named = withContext(ioDispatcher) { readConfigFiles(uri) }
                saveImported(named)
            } catch (e: BadConfigException) {
                // A parse error shows the parser's own message; any other failure is logged and
                // shows the generic config error.
                postSideEffect(GlobalSideEffect.Snackbar(e.asStringValue()))
            } catch (e: Exception) {
                Timber.e(e, "Import from file failed")
                postSideEffect(GlobalSideEffect.Snackbar(StringValue.StringResource(R.string.config_error)))
            }
        }
    }

    private fun readConfigFiles(uri: Uri): List<Pair<String, String>> {
        val resolver = application.contentResolver
        // The name comes from the provider's display name, then the URI's last path segment, then
        // "tunnel".
        val fileName =
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
                ?: uri.lastPathSegment?.substringAfterLast('/') ?: "tunnel"
        // If the stream cannot be opened, the result is empty and nothing is saved.
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return emptyList()
        // Only a name ending in .zip is read as an archive, in any letter case.
        if (fileName.endsWith(".zip", ignoreCase = true)) {
            val files = mutableListOf<Pair<String, String>>()
            // Only entries ending in ".conf" (lower case) are read. Each is named by its file name
            // without folders or suffix, so "a/home.conf" becomes "home".
            ZipInputStream(bytes.inputStream()).use { zip ->
                generateSequence { zip.nextEntry }.filter { it.name.endsWith(".conf") }.forEach { entry ->
                    files += entry.name.substringAfterLast('/').removeSuffix(".conf") to zip.readBytes().decodeToString()
                }
            }
            return files
        }
        // Everything after the last dot is dropped: "home.conf" becomes "home", and a name with no
        // dot is kept whole.
        return listOf(fileName.substringBeforeLast('.') to bytes.decodeToString())
    }

    /** A scanned config: null when its text is not a config. */
    fun importFromQr(conf: String): Unit? {
        // Text without an [Interface] section is refused with null, so the caller can tell a
        // non-config scan apart.
        if (!conf.contains("[Interface]")) return null
        importText(conf)
        return Unit
    }

    fun importFromClipboard(conf: String) = importText(conf)

    fun importFromUrl(url: String) {
        viewModelScope.launch {
            try {
                val text = withContext(ioDispatcher) { httpClient.get(url).bodyAsText() }
                // The last path segment without its extension names the tunnel, so a URL ending in
                // "wg0.conf" gives "wg0".
                val name = Uri.parse(url).lastPathSegment?.substringBeforeLast('.') ?: "tunnel"
                saveImported(listOf(name to text))
            } catch (e: BadConfigException) {
                postSideEffect(GlobalSideEffect.Snackbar(e.asStringValue()))
            } catch (e: Exception) {
                Timber.e(e, "Import from URL failed")
                postSideEffect(GlobalSideEffect.Snackbar(StringValue.StringResource(R.string.config_error)))
            }
        }
    }

    private fun importText(conf: String) {
        viewModelScope.launch {
            try {
                // Every pasted or scanned config is named "tunnel", so repeats are saved as
                // "tunnel (1)", "tunnel (2)" and so on.
                saveImported(listOf(IMPORTED_NAME to conf))
            } catch (e: BadConfigException) {
                postSideEffect(GlobalSideEffect.Snackbar(e.asStringValue()))
            }
        }
    }

    private suspend fun saveImported(named: List<Pair<String, String>>) {
        // All texts are parsed before anything is saved, so one bad file in a zip stops the whole
        // batch and no tunnel is saved.
        val tunnels =
            named.map { (name, text) ->
                val config = Config.parse(text.byteInputStream())
                TunnelConfig(name = name, wgQuick = config.toWgQuickString(true), amQuick = config.toAwgQuickString(true, false))
            }
        // Names are made unique against every stored tunnel and against earlier tunnels in the
        // same batch.
        tunnelRepository.saveTunnelsUniquely(tunnels, tunnelRepository.getAll().map { it.name })
    }

    fun generateWarpConfig() {
        viewModelScope.launch { WarpConfigGenerationBlock(this@SharedAppViewModel).run() }
    }

    suspend fun generateWarpConfigInternal(onProgress: (countdownSeconds: Long, Any?) -> Unit): WarpConfigResult? =
        warpConfigGenerator.generate(onProgress)?.also {
            viewModelScope.launch { statisticsRepository.reportWarpGeneration() }
        }

    suspend fun awaitStopActiveTunnels() {
        tunnelManager.stopActiveTunnels()
    }

    fun startTunnel(tunnel: TunnelConfig) = tunnelAction { tunnelManager.startTunnel(tunnel) }

    fun stopTunnel(tunnel: TunnelConfig) = tunnelAction { tunnelManager.stopTunnel(tunnel) }

    private fun tunnelAction(action: suspend () -> Unit) {
        viewModelScope.launch {
            // Busy is set for the length of the action and always cleared in finally. A failure
            // shows the exception's message as a snackbar.
            busy.value = true
            try {
                action()
            } catch (e: Exception) {
                Timber.e(e, "Tunnel action failed")
                postSideEffect(GlobalSideEffect.Snackbar(StringValue.DynamicString(e.message ?: e.toString())))
            } finally {
                busy.value = false
            }
        }
    }

    fun refreshCountries() = intent {
        // The refreshing flag is set before the fetch and cleared in the same reduce that stores
        // the list.
        reduce { state.copy(isRefreshingCountries = true) }
        // The current (default) endpoint leads the list; alone, it tells the screen the fetch failed.
        val current = CountryEndpoint(CountryLocationType.CURRENT.displayName, CountryLocationType.CURRENT.endpoint)
        // A failed fetch gives an empty list, so only the current endpoint is shown.
        val countries = countryEndpointRepository.fetchCountries().getOrNull().orEmpty()
        reduce { state.copy(availableCountries = listOf(current) + countries, isRefreshingCountries = false) }
    }

    /** The global tunnel holds the app-wide split-tunnel settings; made from the first user tunnel's config if missing. */
    suspend fun getOrCreateGlobalTunnel(): TunnelConfig? {
        // A stored global tunnel is returned as it is.
        tunnelRepository.globalTunnelFlow.first()?.let { return it }
        // With no start tunnel to copy, there is no global tunnel and null is returned.
        val template = tunnelRepository.getStartTunnel() ?: return null
        // The copy gets id 0 and the global name, and is neither active nor primary. It is then
        // read back through the global flow.
        tunnelRepository.save(template.copy(id = 0, name = GLOBAL_CONFIG_NAME, isActive = false, isPrimaryTunnel = false))
        return tunnelRepository.globalTunnelFlow.first()
    }

    /** Hands the global tunnel's split-tunnel apps to the proxy client and the DPI module, which run their own VPNs. */
    suspend fun syncGlobalSplitTunnelToHostedVpns() {
        val global = tunnelRepository.globalTunnelFlow.first() ?: return
        val apps = InterfaceProxy.from(global.toAmConfig().`interface`)
        val (option, packages) =
            when {
                // Included apps take precedence: if both lists are non-empty, the exclude list is
                // ignored.
                apps.includedApplications.isNotEmpty() -> SplitOption.INCLUDE to apps.includedApplications
                apps.excludedApplications.isNotEmpty() -> SplitOption.EXCLUDE to apps.excludedApplications
                else -> SplitOption.ALL to emptySet()
            }
        // The same mode and package set go to PortalAppListSync and to the preference file below.
        PortalAppListSync.applySplitToOperaPrefs(application, option, packages)
        // commit = true writes the preferences synchronously before this function returns. INCLUDE
        // maps to "whitelist", EXCLUDE to "blacklist" and ALL to "disable", with the package set
        // stored alongside.
        getPreferences(application).edit(commit = true) {
            putString("applist_type", when (option) { SplitOption.INCLUDE -> "whitelist"; SplitOption.EXCLUDE -> "blacklist"; SplitOption.ALL -> "disable" })
            putStringSet("selected_apps", packages)
        }
    }

    fun setPortalPrimaryTunnel(enabled: Boolean) = updateSettings { it.copy(isPortalPrimaryTunnel = enabled) }

    fun setPortalDpiPrimaryTunnel(enabled: Boolean) = updateSettings { it.copy(isPortalDpiPrimaryTunnel = enabled) }

    fun setTheme(theme: Theme) {
        viewModelScope.launch {
            // The new theme is applied to the settings currently held in the container state and
            // then stored.
            settingsRepository.upsert(container.stateFlow.value.settings.copy(theme = theme))
            SetThemeCollector(this@SharedAppViewModel, theme).collect()
        }
    }

    private fun updateSettings(change: (com.norlefen.wgt.domain.model.GeneralSettings) -> com.norlefen.wgt.domain.model.GeneralSettings) {
        // The change is applied to the latest stored settings row, read from the repository flow.
        viewModelScope.launch { settingsRepository.upsert(change(settingsRepository.flow.first())) }
    }

    companion object {
        /**
         * The name given to pasted and scanned configs, made unique on save.
         */
        private const val IMPORTED_NAME = "tunnel"
    }
}

/** The text format of exported tunnels. */
enum class ConfigType { WG, AMNEZIA }
