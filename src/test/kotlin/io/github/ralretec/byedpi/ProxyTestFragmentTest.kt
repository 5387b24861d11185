/*
 * Runs the strategy test screen against a local HTTP server and reads each strategy's result row.
 * Preferences supply two user commands, two requests per site and a proxy port. The built-in
 * domain lists are toggled, and one local list of two URLs is added. Pressing start runs the test,
 * and the loop idles the main looper until the progress text says the test is complete.
 */
package io.github.ralretec.byedpi

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import io.github.ralretec.byedpi.activities.TestActivity
import io.github.ralretec.byedpi.utility.DomainListUtils
import io.github.ralretec.byedpi.utility.getPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProxyTestFragmentTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun reportsResultPerStrategyAgainstLocalServer() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path answers 204 with no body (length -1).
        server.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        server.start()
        // A free port number for the proxy that each strategy runs on.
        val port = ServerSocket(0).use { it.localPort }
        getPreferences(ctx).edit().putString("byedpi_proxy_ip", "127.0.0.1").putString("byedpi_proxy_port", "$port")
            .putBoolean("byedpi_proxytest_usercommands", true).putString("byedpi_proxytest_commands", "-o1\n-d1")
            .putString("byedpi_proxytest_requests", "2").commit()
        DomainListUtils.initializeDefaultLists(ctx)
        // Flips every built-in list, so that, given the totals below, only the new local list's
        // two URLs are tried.
        DomainListUtils.getLists(ctx).forEach { DomainListUtils.toggleListActive(ctx, it.id) }
        // One URL the server answers, and one on port 1, which the 2/4 results count as failing.
        DomainListUtils.addList(ctx, "local", listOf("http://127.0.0.1:${server.address.port}/", "http://127.0.0.1:1/"))

        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        activity.requireViewById<TextView>(R.id.startStopButton).performClick()
        val progress = activity.requireViewById<TextView>(R.id.progressTextView)
        val end = System.currentTimeMillis() + 20_000
        // Ends on completion or after 20 s without failing; a timeout shows up as wrong rows.
        while (progress.text != ctx.getString(R.string.test_complete) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val list = activity.requireViewById<RecyclerView>(R.id.strategiesRecyclerView)
        // Measures and lays out by hand so the RecyclerView binds its rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.progressTextView).text.toString() }
        // Per strategy: 2 URLs × 2 requests = 4 tries, of which the 2 to the local server succeed.
        assertEquals(listOf("2/4", "2/4"), rows)
        server.stop(0)
    }
}
