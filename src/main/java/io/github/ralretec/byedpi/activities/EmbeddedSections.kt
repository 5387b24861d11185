/*
 * Puts the embedded settings sections into an activity with Compose: setContent builds the tree
 * under the automatic theme, starts a navigation back stack at Route.PortalDpiEmbedded for the
 * given section, and provides a NavController over that stack, so screens inside can push and pop
 * routes.
 */
package io.github.ralretec.byedpi.activities

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.rememberNavBackStack
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.navigation.AppNavDisplay
import com.norlefen.wgt.ui.navigation.NavController
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.screens.tunnels.settings.PortalDpiEmbeddedByeDpiScreen
import com.norlefen.wgt.ui.theme.AppTheme
import com.norlefen.wgt.ui.theme.Theme

/** Shows the same embedded sections as the host app's Route.PortalDpiEmbedded, starting at [section]. */
internal fun ComponentActivity.setEmbeddedSectionsContent(section: String) = setContent {
    AppTheme(Theme.AUTOMATIC) {
        val backStack = rememberNavBackStack(Route.PortalDpiEmbedded(section))
        // Keyed on backStack, so the same NavController is kept across recompositions and a new
        // one is made only for a new stack.
        CompositionLocalProvider(LocalNavController provides remember(backStack) { NavController(backStack) }) {
            AppNavDisplay(backStack) { entry<Route.PortalDpiEmbedded> { PortalDpiEmbeddedByeDpiScreen(it.section) } }
        }
    }
}
