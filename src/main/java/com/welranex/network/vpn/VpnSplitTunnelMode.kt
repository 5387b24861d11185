package com.welranex.network.vpn

/**
 * Persisted by ordinal, so keep this order and append new modes last.
 */
enum class VpnSplitTunnelMode {
    /**
     * Default: all apps go through the VPN except [VpnSplitTunnelStore.excludedPackages].
     */
    ALL_EXCEPT_EXCLUDED,

    /** Only [VpnSplitTunnelStore.includedPackages] apps are routed through the VPN. */
    ONLY_SELECTED_THROUGH_VPN,
}
