/*
 * Defines every navigation destination as a serializable NavKey, so the back stack can save and
 * restore it. Screens that carry arguments are data classes, so they compare by value.
 */
package com.norlefen.wgt.ui.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** The app's screens, kept on MainActivity's navigation3 back stack. */
@Serializable
sealed class Route : NavKey {
    /**
     * AppNavDisplay disables Back while this route is on top.
     */
    @Serializable data object Lock : Route()

    @Serializable data object Tunnels : Route()

    /**
     * The id is nullable. Because of data class equality, two pushes with the same id make two
     * equal entries.
     */
    @Serializable data class Config(val tunnelConfigId: Int?) : Route()

    @Serializable data class SplitTunnelGlobal(val id: Int) : Route()

    @Serializable data object PortalSettings : Route()

    @Serializable data object PortalFullSettings : Route()

    @Serializable data object PortalDpiSettings : Route()

    @Serializable data class PortalDpiEmbedded(val section: String) : Route()

    @Serializable data object PortalTorSettings : Route()

    @Serializable data object Language : Route()

    @Serializable data object Display : Route()

    @Serializable data class CountrySelect(val tunnelId: Int) : Route()

    @Serializable data class Troubleshoot(val tunnelId: Int) : Route()

    @Serializable data object Settings : Route()

    @Serializable data object Appearance : Route()

    @Serializable data object Dns : Route()

    @Serializable data object Support : Route()

    @Serializable data object Donate : Route()

    @Serializable data object Addresses : Route()

    @Serializable data object License : Route()
}
