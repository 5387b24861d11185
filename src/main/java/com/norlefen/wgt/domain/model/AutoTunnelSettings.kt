package com.norlefen.wgt.domain.model

import com.norlefen.wgt.data.model.WifiDetectionMethod

/** Auto-tunnel rules: the auto_tunnel_settings row. Defaults are the column defaults. */
data class AutoTunnelSettings(
    val id: Int = 0,
    val isAutoTunnelEnabled: Boolean = false,
    val isTunnelOnMobileDataEnabled: Boolean = false,
    val trustedNetworkSSIDs: Set<String> = emptySet(),
    val isTunnelOnEthernetEnabled: Boolean = false,
    val isTunnelOnWifiEnabled: Boolean = false,
    val isWildcardsEnabled: Boolean = false,
    val isStopOnNoInternetEnabled: Boolean = false,
    val debounceDelaySeconds: Int = 3,
    val isTunnelOnUnsecureEnabled: Boolean = false,
    val wifiDetectionMethod: WifiDetectionMethod = WifiDetectionMethod.DEFAULT,
    val startOnBoot: Boolean = false,
    val mainVpnOnWifi: Int = -1,
    val mainVpnOnMobile: Int = -1,
)
