/*
 * Shows a small strip of per-service latency labels and a traffic sparkline for three tunnel
 * services, each shown only while it is running. A one-second polling loop reads each service's
 * running state, runs their latency probes in parallel and reads cumulative traffic counters. It
 * turns the counters into per-tick deltas, keeping the previous readings between ticks as
 * baselines. The results go into remembered Compose state, which the layout below reads to build
 * the text and draw the line.
 */
package com.norlefen.wgt.ui.navigation.components

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlefen.wgt.R
import com.norlefen.wgt.portal.PortalVpnIntents
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import com.example.operaproxy.RegionPingHelper
import com.example.operaproxy.ServiceState
import com.example.operaproxy.WidgetData
import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.services.getAppStatus
import io.github.ralretec.byedpi.utility.PortalDpiTrafficPrefs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// The reachability probe's address is a setting (system properties), so runs can point it at this machine.
private val PROBE_HOST = System.getProperty("cyberportalx.probe.host") ?: "1.1.1.1"
private val PROBE_PORT = System.getProperty("cyberportalx.probe.port")?.toInt() ?: 443

/**
 * Each value is written only by the polling loop and read during composition, so every tick's
 * writes trigger recomposition.
 */
@Composable
fun TunnelsHomeRealtimeStrip(sharedViewModel: SharedAppViewModel) {
    val context = LocalContext.current
    val appCtx = remember { context.applicationContext }

    // -1 means no latency value; fmt then shows the dash string.
    var connectMs by remember { mutableLongStateOf(-1L) }
    var dpiMs by remember { mutableLongStateOf(-1L) }
    var wgMs by remember { mutableLongStateOf(-1L) }
    var sparkSamples by remember { mutableStateOf(listOf<Float>()) }
    // -1 means no baseline yet, so trafficDelta yields 0 on the first tick after a service starts.
    var lastPortalTraffic by remember { mutableLongStateOf(-1L) }
    var lastDpiTraffic by remember { mutableLongStateOf(-1L) }
    var lastWgTraffic by remember { mutableLongStateOf(-1L) }
    // Smoothed per-tick delta of the first service's traffic, reset to 0 whenever that service
    // stops.
    var portalTrafficSparkEma by remember { mutableFloatStateOf(0f) }
    var showSpark by remember { mutableStateOf(false) }
    var portalActive by remember { mutableStateOf(false) }
    var dpiActive by remember { mutableStateOf(false) }
    var wgActive by remember { mutableStateOf(false) }

    // The loop restarts if a different view model is passed and is cancelled when the strip leaves
    // composition.
    LaunchedEffect(sharedViewModel) {
        val prefs = appCtx.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE)
        while (isActive) {
            // The tunnel state is read once per tick, so the running check, ping extraction and
            // traffic sum all use the same snapshot.
            val tunnelsState = sharedViewModel.tunnelsUiState.value
            val pOn = ServiceState.isRunning(appCtx)
            val dOn = getAppStatus().first == AppStatus.Running
            // The third service counts as on only when at least one tunnel is up or starting.
            val wOn = tunnelsState.activeTunnels.isNotEmpty() && tunnelsState.activeTunnels.values.any { it.status.isUpOrStarting() }

            portalActive = pOn
            dpiActive = dOn
            wgActive = wOn

            // Extract Ping
            val vpnPing = tunnelsState.activeTunnels.values
                .asSequence()
                .filter { it.status.isUpOrStarting() }
                .flatMap { it.pingStates?.values?.asSequence().orEmpty() }
                .filter { it.isReachable && it.rttAvg > 0.0 }
                .minOfOrNull { it.rttAvg }
                ?.roundToInt() ?: -1

            // The three probes run concurrently on the IO dispatcher, so a tick waits only for the
            // slowest one; each yields -1 when its service is off or its probe fails.
            val pings = withContext(Dispatchers.IO) {
                coroutineScope {
                    val p = async {
                        if (!pOn) return@async -1
                        // Falls back to a default country code when none was stored.
                        val cc = prefs.getString("LAST_CONNECTED_COUNTRY", null)
                            ?: PortalVpnIntents.defaultCountryCodeForStart(appCtx)
                        val r = RegionPingHelper.quickPingSecTunnelApi(cc)
                        if (r.success) r.latencyMs.toInt() else -1
                    }
                    val d = async {
                        if (!dOn) return@async -1
                        val r = RegionPingHelper.quickTcpConnect(PROBE_HOST, PROBE_PORT, 1700)
                        if (r.success) r.latencyMs.toInt() else -1
                    }
                    val w = async {
                        if (!wOn) return@async -1
                        // Reuses the tunnels' own ping statistics when any exist. For example,
                        // reachable averages of 23.4 and 41.0 give 23. Only with none does it open
                        // a TCP probe.
                        if (vpnPing >= 0) vpnPing else {
                            val r = RegionPingHelper.quickTcpConnect(PROBE_HOST, PROBE_PORT, 1700)
                            if (r.success) r.latencyMs.toInt() else -1
                        }
                    }
                    Triple(p.await(), d.await(), w.await())
                }
            }
            
            // The latency state is assigned back on the loop's context after all three results are
            // awaited.
            connectMs = pings.first.toLong()
            dpiMs = pings.second.toLong()
            wgMs = pings.third.toLong()

            // Extract Traffic
            val pTraffic = if (pOn) {
                // The two counters in each pair are added into one cumulative total; -1 marks a
                // stopped service.
                WidgetData.getTraffic(appCtx).let { it.first + it.second }
            } else -1L

            val dTraffic = if (dOn) {
                PortalDpiTrafficPrefs.read(appCtx).let { it.first + it.second }
            } else -1L

            val wTraffic = if (wOn) {
                var sum = 0L
                for (tunnel in tunnelsState.activeTunnels.values) {
                    if (tunnel.status.isUpOrStarting()) {
                        val stats = tunnel.statistics
                        if (stats != null) {
                            // Tunnels that are down or have no statistics add nothing to the sum.
                            sum += stats.rx() + stats.tx()
                        }
                    }
                }
                sum
            } else -1L

            showSpark = pOn || dOn || wOn
            if (showSpark) {
                // Deltas must be taken before the baselines below are overwritten, or every delta
                // would be zero.
                val dp = trafficDelta(pTraffic, lastPortalTraffic)
                val dd = trafficDelta(dTraffic, lastDpiTraffic)
                val dw = trafficDelta(wTraffic, lastWgTraffic)
                
                if (pOn) {
                    lastPortalTraffic = pTraffic
                    // With alpha 0.42, an average of 0 and a delta of 1000 gives 420. Another 1000
                    // next tick gives 420 × 0.58 + 420 = 663.6.
                    portalTrafficSparkEma = portalTrafficSparkEma * (1f - PortalTrafficSparkAlpha) + dp * PortalTrafficSparkAlpha
                } else {
                    lastPortalTraffic = -1L
                    portalTrafficSparkEma = 0f
                }
                
                // A stopped service's baseline is cleared, so a restart does not produce a delta
                // against a stale counter.
                lastDpiTraffic = if (dOn) dTraffic else -1L
                lastWgTraffic = if (wOn) wTraffic else -1L
                
                // Only the first service's delta is smoothed; the other two are added raw.
                val sparkRaw = portalTrafficSparkEma + dd + dw
                // Keeps a sliding window of the newest SparkMaxSamples points.
                sparkSamples = (sparkSamples + sparkRaw).takeLast(SparkMaxSamples)
            } else {
                lastPortalTraffic = -1L
                lastDpiTraffic = -1L
                lastWgTraffic = -1L
                portalTrafficSparkEma = 0f
                sparkSamples = emptyList()
            }

            // The period is one second plus however long the probes took.
            delay(1000)
        }
    }

    val connectLabel = stringResource(R.string.home_realtime_label_connect)
    val dpiLabel = stringResource(R.string.home_realtime_label_dpi)
    val wgLabel = stringResource(R.string.home_realtime_label_wg)
    val dash = stringResource(R.string.home_realtime_dash)
    val a11yStrip = stringResource(R.string.home_realtime_strip_a11y)

    fun fmt(ms: Long): String = if (ms >= 0) "${ms}ms" else dash

    // Only running services get a label, and each label is joined directly to its value with no
    // separator.
    val stripParts = buildList {
        if (portalActive) add("$connectLabel${fmt(connectMs)}")
        if (dpiActive) add("$dpiLabel${fmt(dpiMs)}")
        if (wgActive) add("$wgLabel${fmt(wgMs)}")
    }
    val pingTrafficStrip = stripParts.joinToString(" ")
    val stripAccent = MaterialTheme.colorScheme.primary.copy(alpha = 0.72f)

    Column(
        Modifier
            .widthIn(max = 96.dp)
            .padding(start = 4.dp, top = 2.dp, end = 2.dp, bottom = 2.dp)
            .semantics(mergeDescendants = true) {
                // Screen readers hear the dash when no service is running.
                contentDescription = "$a11yStrip ${pingTrafficStrip.ifBlank { dash }}"
            },
    ) {
        if (pingTrafficStrip.isNotEmpty()) {
            Text(
                text = pingTrafficStrip,
                style = MaterialTheme.typography.labelSmall.copy(lineHeight = 12.sp, fontSize = 10.sp, letterSpacing = 0.sp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Clip,
            )
        }
        // The sparkline needs at least one sample, so it first appears one tick after a service
        // starts.
        if (showSpark && sparkSamples.isNotEmpty()) {
            Canvas(Modifier.width(SparklineWidth).height(SparklineHeight)) {
                val samples = sparkSamples
                // Samples are scaled against the window's maximum. If that maximum is 0, the
                // divisor becomes 1, so all-zero traffic draws a flat line at the bottom.
                val maxS = (samples.maxOrNull() ?: 1f).takeIf { it > 0f } ?: 1f
                val w = size.width
                val h = size.height
                // 8% vertical padding on each side keeps the stroke from being clipped at the
                // extremes.
                val padY = h * 0.08f
                val usableH = (h - 2f * padY).coerceAtLeast(1f)
                // With a single sample the step is 0, so the path is just one point at x = 0.
                val stepX = if (samples.size <= 1) 0f else w / (samples.size - 1)
                val path = Path()
                samples.forEachIndexed { idx, v ->
                    val x = idx * stepX
                    // Canvas y grows downward, so larger values are subtracted from the bottom
                    // edge.
                    val y = h - padY - (v / maxS).coerceIn(0f, 1f) * usableH
                    if (idx == 0) path.moveTo(x, y) else path.lineTo(x, y)
                }
                drawPath(
                    path,
                    color = stripAccent,
                    style = Stroke(width = maxOf(1.2f, minOf(w, h) * 0.04f), cap = StrokeCap.Round),
                )
            }
        }
    }
}

/**
 * Negative differences become 0, as when a counter resets. For example, cur 5000 and prev 3000
 * give 2000; cur 100 and prev 3000 give 0; any -1 input gives 0.
 */
private fun trafficDelta(cur: Long, prev: Long): Float =
    if (cur >= 0 && prev >= 0) (cur - prev).coerceAtLeast(0L).toFloat() else 0f

/** Вес «портального» трафика в объединённом ряду спарклайна. */
private const val PortalTrafficSparkAlpha = 0.42f
/**
 * At one tick per second, this window spans about the last 24 seconds.
 */
private const val SparkMaxSamples = 24
private val SparklineWidth = 40.dp
private val SparklineHeight = 6.dp
