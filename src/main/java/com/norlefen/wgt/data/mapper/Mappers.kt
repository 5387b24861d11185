/*
 * Converts between the Room entities and the domain models. Tunnels, general, DNS and proxy
 * settings go both ways; auto-tunnel and monitoring settings only go from entity to domain. Every
 * mapper passes its fields positionally, so each call relies on the parameter order of both
 * classes matching. Two neighbouring fields of the same type swapped in one class would still
 * compile and silently land in each other's column. Only the theme changes form on the way: it is
 * stored as a name and read back as a Theme.
 */
package com.norlefen.wgt.data.mapper

import com.norlefen.wgt.ui.theme.Theme
import com.norlefen.wgt.data.entity.AutoTunnelSettings as AutoTunnelSettingsEntity
import com.norlefen.wgt.data.entity.DnsSettings as DnsSettingsEntity
import com.norlefen.wgt.data.entity.GeneralSettings as GeneralSettingsEntity
import com.norlefen.wgt.data.entity.MonitoringSettings as MonitoringSettingsEntity
import com.norlefen.wgt.data.entity.ProxySettings as ProxySettingsEntity
import com.norlefen.wgt.data.entity.TunnelConfig as TunnelConfigEntity
import com.norlefen.wgt.domain.model.AutoTunnelSettings
import com.norlefen.wgt.domain.model.DnsSettings
import com.norlefen.wgt.domain.model.GeneralSettings
import com.norlefen.wgt.domain.model.MonitoringSettings
import com.norlefen.wgt.domain.model.ProxySettings
import com.norlefen.wgt.domain.model.TunnelConfig

// Entity <-> domain model, field by field.

fun TunnelConfigEntity.toDomain() = TunnelConfig(
    id, name, wgQuick, tunnelNetworks, isMobileDataTunnel, isPrimaryTunnel, amQuick, isActive,
    restartOnPingFailure, pingTarget, isEthernetTunnel, isIpv4Preferred, position, autoTunnelApps,
    isMetered, isIpv6Enabled, hasCountryEndpoint,
)

/**
 * Inverse of the mapper above, with the same 17 fields in the same order, so the id read from a
 * row goes back unchanged.
 */
fun TunnelConfig.toEntity() = TunnelConfigEntity(
    id, name, wgQuick, tunnelNetworks, isMobileDataTunnel, isPrimaryTunnel, amQuick, isActive,
    restartOnPingFailure, pingTarget, isEthernetTunnel, isIpv4Preferred, position, autoTunnelApps,
    isMetered, isIpv6Enabled, hasCountryEndpoint,
)

/** A stored theme name no [Theme] has reads as AMOLED, the column default. */
fun GeneralSettingsEntity.toDomain() = GeneralSettings(
    id, isShortcutsEnabled, isRestoreOnBootEnabled, isMultiTunnelEnabled, isGlobalSplitTunnelEnabled,
    appMode, Theme.entries.firstOrNull { it.name == theme } ?: Theme.AMOLED, locale, remoteKey,
    isRemoteControlEnabled, isPinLockEnabled, isAlwaysOnVpnEnabled, alreadyDonated, isWarpButtonVisible,
    isVpnButtonVisible, allowScreenshotsAndRecording, quickVpnToggleMode, isPortalHomeVisible,
    isPortalPrimaryTunnel, isPortalDpiPrimaryTunnel, isPortalDpiHomeVisible, tunnelsHomeRowOrder,
)

/**
 * Writes theme.name, which the reader above maps back by name. A stored name no Theme has, read as
 * AMOLED, is written back as "AMOLED" on the next save.
 */
fun GeneralSettings.toEntity() = GeneralSettingsEntity(
    id, isShortcutsEnabled, isRestoreOnBootEnabled, isMultiTunnelEnabled, isGlobalSplitTunnelEnabled,
    appMode, theme.name, locale, remoteKey, isRemoteControlEnabled, isPinLockEnabled, isAlwaysOnVpnEnabled,
    alreadyDonated, isWarpButtonVisible, isVpnButtonVisible, allowScreenshotsAndRecording, quickVpnToggleMode,
    isPortalHomeVisible, isPortalPrimaryTunnel, isPortalDpiPrimaryTunnel, isPortalDpiHomeVisible,
    tunnelsHomeRowOrder,
)

/**
 * Read only here: trustedNetworkSSIDs and wifiDetectionMethod pass through as the entity holds
 * them, with no conversion in this file.
 */
fun AutoTunnelSettingsEntity.toDomain() = AutoTunnelSettings(
    id, isAutoTunnelEnabled, isTunnelOnMobileDataEnabled, trustedNetworkSSIDs, isTunnelOnEthernetEnabled,
    isTunnelOnWifiEnabled, isWildcardsEnabled, isStopOnNoInternetEnabled, debounceDelaySeconds,
    isTunnelOnUnsecureEnabled, wifiDetectionMethod, startOnBoot, mainVpnOnWifi, mainVpnOnMobile,
)

/**
 * A null ping timeout stays null; no default is filled in here.
 */
fun MonitoringSettingsEntity.toDomain() = MonitoringSettings(
    id, isPingEnabled, isPingMonitoringEnabled, tunnelPingIntervalSeconds, tunnelPingAttempts,
    tunnelPingTimeoutSeconds, showDetailedPingStats, isLocalLogsEnabled,
)

fun DnsSettingsEntity.toDomain() = DnsSettings(id, dnsProtocol, dnsEndpoint, isGlobalTunnelDnsEnabled)

fun DnsSettings.toEntity() = DnsSettingsEntity(id, dnsProtocol, dnsEndpoint, isGlobalTunnelDnsEnabled)

fun ProxySettingsEntity.toDomain() = ProxySettings(
    id, socks5ProxyEnabled, socks5ProxyBindAddress, httpProxyEnabled, httpProxyBindAddress, proxyUsername,
    proxyPassword,
)

fun ProxySettings.toEntity() = ProxySettingsEntity(
    id, socks5ProxyEnabled, socks5ProxyBindAddress, httpProxyEnabled, httpProxyBindAddress, proxyUsername,
    proxyPassword,
)
