/*
 * Generates a WARP tunnel config on request, gated by two persisted cooldowns: one hour after a
 * success and one minute after a failure. run() checks the shared warp state, reads both
 * timestamps from the model's data store, then calls the model's generator, which pushes countdown
 * ticks into warpStateFlow. A parsed result is saved as a tunnel and the success time stamped,
 * while any failure stamps the failure time instead. Every path that reaches generation ends in
 * phase CoolingDown with a snackbar posted through the model.
 */
package com.norlefen.wgt.viewmodel

import androidx.lifecycle.viewModelScope

import com.norlefen.wgt.R
import com.norlefen.wgt.data.DataStoreManager
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.sideeffect.GlobalSideEffect
import com.norlefen.wgt.util.StringValue
import com.norlefen.wgt.util.extensions.asStringValue
import com.norlefen.wgt.util.extensions.saveTunnelsUniquely
import com.norlefen.wgt.viewmodel.SharedAppViewModel.WarpPhase
import com.norlefen.wgt.viewmodel.SharedAppViewModel.WarpState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.amnezia.awg.config.BadConfigException

import timber.log.Timber

// Runs the WARP config generation flow with its cooldown checks and state updates.
internal class WarpConfigGenerationBlock(
    private val model: SharedAppViewModel,
) {
    /**
     * Suspends, so it must be called from a coroutine. It reads and writes the model's
     * warpStateFlow, dataStoreManager, tunnelRepository and warpGenerationStartTime, and returns
     * early while the phase is already Generating.
     */
    suspend fun run() {
        try {
            // Check if already in progress
            if (model.warpStateFlow.value.phase == WarpPhase.Generating) {
                return
            }

            val now = System.currentTimeMillis()

            // Check 1-hour cooldown after successful generation
            val lastTime = model.dataStoreManager.getFromStore(DataStoreManager.lastWarpGenerationTime) ?: 0L
            // With no stored time lastTime is 0, so the difference is huge and the check passes.
            val timeSinceLast = now - lastTime
            if (timeSinceLast < 3600000L) {
                // Integer division rounds down: 40 minutes since success leaves 1,200,000 ms,
                // shown as 20, and 59.5 minutes left shows as 59.
                val remainingMin = ((3600000L - timeSinceLast) / 60000L).toInt()
                model.postSideEffect(
                    GlobalSideEffect.Snackbar(
                        message = StringValue.StringResource(
                            R.string.warp_generation_cooldown,
                            remainingMin
                        )
                    )
                )
                return
            }

            // Check 1-minute cooldown after failed generation
            val lastFailTime = model.dataStoreManager.getFromStore(DataStoreManager.lastWarpGenerationFailureTime) ?: 0L
            val timeSinceFailure = now - lastFailTime
            if (timeSinceFailure < 60000L) {
                // For example, 12.5 s after a failure leaves 47,500 ms, shown as 47 seconds.
                val remainingSec = ((60000L - timeSinceFailure) / 1000L).toInt()
                model.postSideEffect(
                    GlobalSideEffect.Snackbar(
                        message = StringValue.StringResource(
                            R.string.warp_generation_failed_cooldown,
                            remainingSec
                        )
                    )
                )
                return
            } else {
                // Only from here on is the state Generating, starting at a 30-second countdown;
                // the stale failure stamp is cleared before the attempt.
                model.warpGenerationStartTime = System.currentTimeMillis()
                model.warpStateFlow.value = WarpState(WarpPhase.Generating, 30L, 0L)
                model.dataStoreManager.removeFromDataStore(DataStoreManager.lastWarpGenerationFailureTime)
            }

            // Generate the config; an exception here counts as no result
            val result = try {
                // Each tick replaces the whole state with a fresh Generating value; the callback's
                // second argument is ignored.
                model.generateWarpConfigInternal { countdownSeconds, _ ->
                    model.warpStateFlow.value = WarpState(WarpPhase.Generating, countdownSeconds, 0L)
                }
            } catch (e: Exception) {
                Timber.e(e, "generateWarpConfigInternal threw exception: ${e.message}")
                // A thrown exception and a null return both fall through to the failure branch
                // below.
                null
            }

            if (result != null) {
                Timber.d("WARP config generated successfully, processing...")
                try {
                    // Parse into TunnelConfig
                    val config = TunnelConfig.tunnelConfFromWarpGenerated(
                        result.configContent,
                        result.name
                    )
                    Timber.d("WARP config parsed successfully, name: ${config.name}")

                    // Save uniquely via repository
                    val existing = model.tunnelRepository.getAll()
                    val existingNames = existing.map { it.name }
                    // Existing tunnel names are read first and passed along with the new config.
                    model.tunnelRepository.saveTunnelsUniquely(listOf(config), existingNames)

                    // Stamp the last generation time for rate limiting
                    model.dataStoreManager.saveToDataStore(DataStoreManager.lastWarpGenerationTime, System.currentTimeMillis())

                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.tunnelRepository.getAll()
                    }

                    // The remaining cooldown is recomputed from the stamp just saved, so it is
                    // nearly a full hour: 250 ms elapsed gives 3,599,750 ms, or 3599 s. If the
                    // store returns null, savedTime equals checkTime and the result is 3600.
                    val checkTime = System.currentTimeMillis()
                    val savedTime = model.dataStoreManager.getFromStore(DataStoreManager.lastWarpGenerationTime) ?: checkTime
                    val remainingMs = 3600000L - (checkTime - savedTime)
                    val cooldownSeconds = remainingMs.coerceAtLeast(0L) / 1000L

                    Timber.d("Setting phase = CoolingDown after successful generation, cooldown=$cooldownSeconds")
                    model.warpStateFlow.value = WarpState(WarpPhase.CoolingDown, 0L, cooldownSeconds)
                    model.postSideEffect(
                        GlobalSideEffect.Snackbar(
                            message = StringValue.StringResource(R.string.warp_generation_success),
                            duration = 3000L
                        )
                    )
                } catch (e: BadConfigException) {
                    // Only BadConfigException is caught here, whether thrown by parsing or by
                    // saving. Any other exception from this block goes to the outer catch, which
                    // shows a generic error message.
                    Timber.e(e, "Failed to parse WARP config: ${e.message}")
                    model.dataStoreManager.saveToDataStore(DataStoreManager.lastWarpGenerationFailureTime, System.currentTimeMillis())
                    val cooldownSeconds = 60L
                    Timber.d("Setting phase = CoolingDown after parsing error, cooldown=$cooldownSeconds")
                    model.warpStateFlow.value = WarpState(WarpPhase.CoolingDown, 0L, cooldownSeconds)
                    model.postSideEffect(
                        GlobalSideEffect.Snackbar(
                            message = e.asStringValue()
                        )
                    )
                }
            } else {
                Timber.d("WARP generation failed (all attempts unsuccessful)")
                // The failure stamp is what drives the one-minute check at the top on the next
                // call.
                model.dataStoreManager.saveToDataStore(DataStoreManager.lastWarpGenerationFailureTime, System.currentTimeMillis())
                Timber.d("Setting phase = CoolingDown after all attempts failed, cooldown=60")
                model.warpStateFlow.value = WarpState(WarpPhase.CoolingDown, 0L, 60L)
                model.postSideEffect(
                    GlobalSideEffect.Snackbar(
                        message = StringValue.StringResource(R.string.warp_generation_failed)
                    )
                )
            }
        } catch (e: Exception) {
            // Covers errors outside the inner handlers, such as data store reads. The state leaves
            // Generating before the failure time is saved, so the UI is released even if that save
            // then throws.
            Timber.e(e, "Error generating WARP config: ${e.message}")
            Timber.d("Setting phase = CoolingDown due to exception, cooldown=60")
            model.warpStateFlow.value = WarpState(WarpPhase.CoolingDown, 0L, 60L)
            model.dataStoreManager.saveToDataStore(DataStoreManager.lastWarpGenerationFailureTime, System.currentTimeMillis())
            model.postSideEffect(
                GlobalSideEffect.Snackbar(
                    message = StringValue.StringResource(R.string.warp_generation_error)
                )
            )
        }
    }

}
