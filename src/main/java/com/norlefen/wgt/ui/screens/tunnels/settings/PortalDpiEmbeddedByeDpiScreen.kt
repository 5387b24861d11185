/*
 * Shows one embedded ByeDPI settings section, chosen by the section string. The "proxy_test"
 * section hosts a View-based fragment inside a FragmentContainerView through AndroidView, and
 * every other section renders a Compose section. The theme from the settings state flow is written
 * to the embed preference whenever it changes. It is also used as a key, so a theme change tears
 * down and rebuilds the shown content.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.portal.syncPortalDpiEmbedThemePref
import com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi.PortalDpiEmbeddedComposeSection
import com.norlefen.wgt.viewmodel.SettingsViewModel
import io.github.ralretec.byedpi.fragments.ProxyTestFragment
import io.github.ralretec.byedpi.utility.PortalDpiEmbedContextHelper
import org.koin.compose.viewmodel.koinViewModel

/**
 * Builds a new instance on each call; it is only called when the container has no fragment yet.
 */
private fun portalDpiProxyTestFragment(): Fragment = ProxyTestFragment()
/**
 * ByeDPI skiltys rodomos Compose ([PortalDpiEmbeddedComposeSection]).
 * [ProxyTestFragment] naudoja klasikinę View hierarchiją — jam paliekame Fragment embed.
 */
@Composable
fun PortalDpiEmbeddedByeDpiScreen(
    section: String,
    modifier: Modifier = Modifier.fillMaxSize(),
    settingsViewModel: SettingsViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    // Throws a ClassCastException if the composition is not hosted by a FragmentActivity.
    val fragmentActivity = context as FragmentActivity
    val fm = fragmentActivity.supportFragmentManager
    // One tag per section, for example "portal_dpi_embed_proxy_test"; the dispose step finds the
    // fragment by this tag.
    val tag = "portal_dpi_embed_$section"
    val settingsState by settingsViewModel.container.stateFlow.collectAsStateWithLifecycle()
    val themeName = settingsState.settings.theme.name

    // Re-runs only when the theme value changes, not on other settings updates.
    LaunchedEffect(settingsState.settings.theme) {
        context.syncPortalDpiEmbedThemePref(settingsState.settings.theme)
    }

    if (section == "proxy_test") {
        key(themeName, section) {
            AndroidView(
                modifier = modifier,
                factory = {
                    val embeddedUi = PortalDpiEmbedContextHelper.createEmbeddedHostContext(fragmentActivity)
                        ?: fragmentActivity
                    FragmentContainerView(embeddedUi).apply { id = View.generateViewId() }
                },
                update = { container ->
                    container.post {
                        // The posted block runs after the current frame, so the container may have
                        // been detached by then and the transaction is skipped.
                        if (!container.isAttachedToWindow) return@post
                        val existing = fm.findFragmentById(container.id)
                        // Update can run many times for the same container, and this check stops a
                        // second fragment being added.
                        if (existing != null) return@post
                        // The synchronous commit makes the fragment visible to findFragmentById at
                        // once, so the next update sees it.
                        fm.beginTransaction()
                            .add(container.id, portalDpiProxyTestFragment(), tag)
                            .commitNowAllowingStateLoss()
                    }
                },
            )
            // Uses the same keys as the enclosing key block, so a theme or section change, or
            // leaving composition, removes the fragment before a fresh container gets a new one.
            DisposableEffect(themeName, section) {
                onDispose {
                    // Looks the fragment up by tag because the container id is generated inside
                    // the factory and is not known here.
                    val fragment = fm.findFragmentByTag(tag)
                    if (fragment != null && fragment.isAdded) {
                        fm.beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    } else {
        // Keying on the theme name discards the section's composition state and rebuilds it when
        // the theme changes.
        key(themeName, section) {
            PortalDpiEmbeddedComposeSection(
                section = section,
                modifier = modifier,
            )
        }
    }
}
