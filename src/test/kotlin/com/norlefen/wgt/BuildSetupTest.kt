/*
 * Checks under Robolectric that the app's string ids resolve in the packaged resource table and
 * that the proxy command preview is assembled from saved preferences plus the arguments passed to
 * build().
 */
package com.norlefen.wgt

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.portal.PortalOperaProxyCmdPreview
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build runs the app's own classes under Robolectric, against the packaged resource table. */
@RunWith(RobolectricTestRunner::class)
class BuildSetupTest {
    /**
     * The application context Robolectric creates, shared by both tests for resources and
     * preferences.
     */
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun committedStringIdResolvesInPackagedResources() {
        assertEquals("app_name", ctx.resources.getResourceEntryName(R.string.app_name))
        // Reading app_name through the io.github.ralretec.byedpi R class must give the same text
        // as through the app's own R.
        assertEquals(ctx.getString(R.string.app_name), ctx.getString(io.github.ralretec.byedpi.R.string.app_name))
    }

    @Test
    fun proxyCommandPreviewUsesSavedRegionAndAutoUpstream() {
        val prefs = ctx.getSharedPreferences("operaproxy", Context.MODE_PRIVATE)
        // commit() returns only after the write, so build() below reads the region id and the
        // verbosity from prefs.
        prefs.edit().putInt("COUNTRY_ID", R.id.rbAS).putInt("VERBOSITY", 20).commit()
        val cmd = PortalOperaProxyCmdPreview.build(
            ctx, prefs, bindAddress = "", bootstrapDns = "", fakeSni = "sni.test",
            upstreamProxy = "socks5://127.0.0.1:1", upstreamProxyAuto = true, socksMode = false,
            apiAddress = "", testUrl = "",
        )
        // The expected arguments come in a fixed order: bind address, country, verbosity, fake
        // SNI, proxy, server selection. The empty apiAddress and testUrl add nothing, and the
        // saved rbAS id turns into -country AS.
        assertEquals(
            "-bind-address 127.0.0.1:1085 -country AS -verbosity 20 -fake-SNI sni.test " +
                "-proxy ${ctx.getString(R.string.preview_upstream_auto_proxy)} -server-selection first",
            cmd,
        )
    }
}
