/*
 * Runs a proxy test. For each strategy command, it starts a ByeDpiEngine on the proxy address,
 * sends HEAD requests through it as a SOCKS proxy to every site of the active domain lists, and
 * counts the answers. startTest reads the test prefs, stops the running services, and builds one
 * StrategyResult per command with one SiteResult per site. It then launches a coroutine that runs
 * the strategies one after another. runStrategy fans the sites out into requests capped by a
 * semaphore, and both adapters redraw from the shared results list as counts change; at the end,
 * the list is sorted best first.
 */
package io.github.ralretec.byedpi.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.github.ralretec.byedpi.R
import io.github.ralretec.byedpi.databinding.FragmentProxyTestBinding
import io.github.ralretec.byedpi.databinding.ItemSiteResultBinding
import io.github.ralretec.byedpi.databinding.ItemStrategyResultBinding
import io.github.ralretec.byedpi.engine.ByeDpiEngine
import io.github.ralretec.byedpi.services.ServiceManager
import io.github.ralretec.byedpi.utility.DomainListUtils
import io.github.ralretec.byedpi.utility.PortalDpiEmbedContextHelper
import io.github.ralretec.byedpi.utility.getPreferences
import io.github.ralretec.byedpi.utility.getStringNotNull
import io.github.ralretec.byedpi.utility.splitCommandLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import kotlin.concurrent.thread

/**
 * Proxy test: runs the engine with each strategy on the proxy address and sends the test requests
 * to the sites of the active domain lists through it, counting the answers per strategy.
 */
class ProxyTestFragment : Fragment() {
    /**
     * Answer count for one site under one strategy; it is incremented after the request returns to
     * the main dispatcher.
     */
    private class SiteResult(val site: String, var ok: Int = 0)
    /**
     * done counts sites whose requests have all finished, so it runs from 0 to sites.size and
     * drives the row's progress bar; expanded toggles the per-site list.
     */
    private class StrategyResult(val command: String, val sites: List<SiteResult>, var done: Int = 0, var expanded: Boolean = false)

    /**
     * Null between onDestroyView and the next onCreateView, so updates from the test coroutine go
     * through safe calls.
     */
    private var binding: FragmentProxyTestBinding? = null
    private var testJob: Job? = null
    /**
     * Filled and sorted by startTest and read by StrategyAdapter, all on the main thread.
     */
    private val results = mutableListOf<StrategyResult>()
    private val adapter = StrategyAdapter()
    /**
     * Both adapters read this for their totals, so startTest sets it before the rows are rebuilt.
     */
    private var requestsPerSite = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Material widgets need the embedded theme when the host's activity theme isn't one.
        val themed = PortalDpiEmbedContextHelper.createEmbeddedHostContext(requireActivity())
        // Falls back to the plain inflater when the helper returns null.
        val b = FragmentProxyTestBinding.inflate(themed?.let { inflater.cloneInContext(it) } ?: inflater, container, false)
        binding = b
        b.disclaimerTextView.setText(R.string.test_disclaimer)
        b.strategiesRecyclerView.layoutManager = LinearLayoutManager(b.root.context)
        b.strategiesRecyclerView.adapter = adapter
        // A tap while a test is active cancels it instead of starting a second one.
        b.startStopButton.setOnClickListener { if (testJob?.isActive == true) testJob?.cancel() else startTest() }
        updateButton(false)
        return b.root
    }

    override fun onDestroyView() {
        // Cancelling here also reaches runStrategy's finally, so the current engine is closed
        // before the view goes away.
        testJob?.cancel()
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun startTest() {
        val ctx = requireContext().applicationContext
        val prefs = getPreferences(ctx)
        // Sites are merged across the active lists and de-duplicated, so a domain in two lists is
        // tested once.
        val sites = DomainListUtils.getLists(ctx).filter { it.isActive }.flatMap { it.domains }.distinct()
        if (sites.isEmpty()) {
            Toast.makeText(ctx, R.string.test_settings_domain_empty, Toast.LENGTH_SHORT).show()
            return
        }
        // Test prefs are stored as strings; missing or unparsable values fall back, e.g. the
        // default timeout of 5 becomes 5000 ms.
        fun int(key: String, def: Int) = prefs.getString(key, null)?.toIntOrNull() ?: def
        val delaySeconds = int("byedpi_proxytest_delay", 0)
        requestsPerSite = int("byedpi_proxytest_requests", 1)
        // Cap on concurrent requests per strategy; runStrategy raises values below 1 to 1.
        val parallel = int("byedpi_proxytest_limit", 20)
        val timeoutMs = int("byedpi_proxytest_timeout", 5) * 1000
        val ip = prefs.getStringNotNull("byedpi_proxy_ip", "127.0.0.1")
        val port = int("byedpi_proxy_port", 1080)
        // User commands are one per line and blank lines are dropped; if every line is blank, no
        // strategy runs and the test completes at once.
        val commands = if (prefs.getBoolean("byedpi_proxytest_usercommands", false)) {
            prefs.getStringNotNull("byedpi_proxytest_commands", "").lines().map { it.trim() }.filter { it.isNotEmpty() }
        } else {
            DEFAULT_STRATEGIES
        }
        // The test binds the proxy address itself.
        ServiceManager.stopAll(ctx)
        // Each strategy gets its own SiteResult objects, so counts never mix between strategies.
        results.clear()
        commands.forEach { cmd -> results += StrategyResult(cmd, sites.map { SiteResult(it) }) }
        adapter.notifyDataSetChanged()
        updateButton(true)
        // The view's lifecycle scope runs on the main thread, so results and the adapters are only
        // changed there.
        testJob = viewLifecycleOwner.lifecycleScope.launch {
            try {
                // stopAll only sends stop intents, so the services may not have released the
                // address when the test begins.
                delay(500L)
                // Strategies run one at a time, since every engine binds the same ip and port.
                results.forEachIndexed { index, result ->
                    binding?.progressTextView?.text = getString(R.string.test_process, index + 1, results.size)
                    runStrategy(result, ip, port, parallel, timeoutMs) { adapter.notifyItemChanged(index) }
                    adapter.notifyItemChanged(index)
                    // The pause also follows the last strategy.
                    if (delaySeconds > 0) delay(delaySeconds * 1000L)
                }
                // Sorting reorders the rows, so the whole list is redrawn; strategies with equal
                // totals keep their run order, because the sort is stable.
                results.sortByDescending { r -> r.sites.sumOf { it.ok } }
                adapter.notifyDataSetChanged()
                binding?.progressTextView?.setText(R.string.test_complete)
            } finally {
                // Resets the button on cancel too; binding may already be null then.
                updateButton(false)
            }
        }
    }

    /**
     * Opens an engine with the listen address placed before the strategy's own arguments, serves
     * it on a daemon thread, tests every site through it, and always closes it.
     */
    private suspend fun runStrategy(
        result: StrategyResult, ip: String, port: Int, parallel: Int, timeoutMs: Int, onProgress: () -> Unit,
    ) {
        val engine = ByeDpiEngine()
        try {
            // open runs on the IO dispatcher; any -i or -p in the command comes after these.
            withContext(Dispatchers.IO) { engine.open(listOf("-i", ip, "-p", port.toString()) + splitCommandLine(result.command)) }
        } catch (e: Exception) {
            // A strategy whose engine fails to open is skipped, and its counts stay at 0.
            return
        }
        // run gets its own daemon thread, so the coroutine can go on to send requests.
        thread(isDaemon = true, name = "proxy-test-engine") { engine.run() }
        try {
            val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress(ip, port))
            // One semaphore per strategy caps requests in flight, e.g. 20 sites × 3 requests with
            // parallel 20 keep at most 20 open at once.
            val permits = Semaphore(parallel.coerceAtLeast(1))
            result.sites.map { site ->
                viewLifecycleOwner.lifecycleScope.async {
                    repeat(requestsPerSite) {
                        // The permit is held only for the network call, which runs on the IO
                        // dispatcher.
                        val ok = permits.withPermit { withContext(Dispatchers.IO) { answers(site.site, proxy, timeoutMs) } }
                        if (ok) site.ok++
                    }
                    // ok and done change back on the main dispatcher, so the counters need no
                    // locking.
                    result.done++
                    onProgress()
                }
            }.awaitAll()
        } finally {
            // Closing in finally frees the address for the next strategy, even on cancellation.
            engine.close()
        }
    }

    /** Any HTTP answer through the proxy counts; a site without a scheme is tried over https. */
    private fun answers(site: String, proxy: Proxy, timeoutMs: Int): Boolean = try {
        val connection = URL(if ("://" in site) site else "https://$site").openConnection(proxy) as HttpURLConnection
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        // Redirects are not followed, so a 301 counts as an answer on its own.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "HEAD"
        try {
            // responseCode is -1 when no valid status line comes back, and connect or timeout
            // failures throw IOException, so both give false.
            connection.responseCode > 0
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        false
    }

    private fun updateButton(running: Boolean) {
        binding?.startStopButton?.setText(if (running) R.string.test_stop else R.string.test_start)
    }

    private inner class StrategyAdapter : RecyclerView.Adapter<StrategyAdapter.Holder>() {
        inner class Holder(val item: ItemStrategyResultBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemStrategyResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = results.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val result = results[position]
            val item = holder.item
            // Requests for the whole strategy, e.g. 5 sites × 2 requests shows 0/10 at the start.
            val total = result.sites.size * requestsPerSite
            item.commandTextView.text = result.command
            // The bar counts finished sites, not requests.
            item.progressBar.max = result.sites.size
            item.progressBar.progress = result.done
            item.progressTextView.text = "${result.sites.sumOf { it.ok }}/$total"
            // A new SiteAdapter on each bind shows this result's current counts.
            item.sitesRecyclerView.layoutManager = LinearLayoutManager(item.root.context)
            item.sitesRecyclerView.adapter = SiteAdapter(result.sites)
            item.sitesRecyclerView.visibility = if (result.expanded) View.VISIBLE else View.GONE
            item.expandTextView.setText(if (result.expanded) R.string.test_hide_details else R.string.test_show_details)
            item.expandIcon.rotation = if (result.expanded) 180f else 0f
            item.expandButton.setOnClickListener {
                result.expanded = !result.expanded
                // The position is read at click time, since sorting may have moved the row after
                // the bind.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    private inner class SiteAdapter(private val sites: List<SiteResult>) : RecyclerView.Adapter<SiteAdapter.Holder>() {
        inner class Holder(val item: ItemSiteResultBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemSiteResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = sites.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.siteTextView.text = sites[position].site
            // Shows answers out of requestsPerSite, e.g. 1/3.
            holder.item.siteResultTextView.text = "${sites[position].ok}/$requestsPerSite"
        }
    }

    private companion object {
        /** Strategies tried when no user commands are set. */
        val DEFAULT_STRATEGIES = listOf("-o1", "-d1", "-s1 -q1", "-f-1 -t8", "-d1 -r1+s")
    }
}
