package com.norlefen.wgt.portal

/** Which VPN the main button starts (PortalMainTunnelPrefs.resolveMainVpnTarget). */
enum class MainVpnTarget {
    PORTAL_CONNECT,
    PORTAL_DPI,
    PORTAL_TOR,
    WIREGUARD,
}
