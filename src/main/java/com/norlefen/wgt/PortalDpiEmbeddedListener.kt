/*
 * Handles each requested embedded section in order, one at a time. Each request waits until the
 * app has loaded and no lock screen is on top, then the matching route is pushed.
 */
package com.norlefen.wgt

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.norlefen.wgt.ui.navigation.NavController
import com.norlefen.wgt.ui.navigation.Route
import kotlinx.coroutines.delay

/** [MainActivity.portalDpiEmbeddedSectionRequests] — opens the requested embedded section once the app is unlocked. */
internal class PortalDpiEmbeddedListener(
    private val mainActivity: MainActivity,
    private val activity: MainActivity,
    private val backStack: NavBackStack<NavKey>,
    private val navController: NavController,
) {
    suspend fun collect() {
        mainActivity.portalDpiEmbeddedSectionRequests.collect { section ->
            while (!activity.viewModel.container.stateFlow.value.isAppLoaded) {
                delay(50)
            }
            while (backStack.lastOrNull() is Route.Lock) {
                delay(50)
            }
            navController.push(Route.PortalDpiEmbedded(section = section))
        }
    }
}
