package com.norlefen.wgt.util

import com.norlefen.wgt.domain.model.I1PacketConfig
import com.norlefen.wgt.domain.model.JunkPacketConfig
import com.norlefen.wgt.domain.model.TunnelConfig
import org.amnezia.awg.config.Config
import org.amnezia.awg.config.InetEndpoint
import org.amnezia.awg.config.InetNetwork
import org.amnezia.awg.config.Interface
import org.amnezia.awg.config.Peer
import timber.log.Timber
import java.net.InetAddress

/**
 * Утилита для обновления конфигурации туннеля.
 * 
 * Этот класс предоставляет методы для обновления различных параметров
 * конфигурации туннеля:
 * - Свойства интерфейса (обфускация, DNS и др.)
 * - Endpoint пиров
 */
object TunnelConfigUpdater {
    
    /**
     * Обновляет настройки обфускации, DNS и endpoint туннеля.
     * Создает новую конфигурацию с обновленными параметрами
     * и возвращает обновленный TunnelConfig.
     *
     * @param tunnelConfig исходный TunnelConfig
     * @param endpoint эндпоинт
     * @param dnsServers DNS серверы (опционально)
     * @param junkPacketConfig конфигурация мусорных пакетов (Jc, Jmin, Jmax) (опционально)
     * @param i1PacketConfig конфигурация I1/I2 пакетов (опционально)
     * @return обновленный TunnelConfig
     */
    fun updateTunnelConfig(
        tunnelConfig: TunnelConfig,
        endpoint: String? = null,
        dnsServers: String? = null,
        junkPacketConfig: JunkPacketConfig? = null,
        i1PacketConfig: I1PacketConfig? = null
    ): TunnelConfig {
        // Any failure from parsing, the builders or string generation is caught below, and the
        // caller gets back the unchanged tunnelConfig. The caller cannot tell success from failure
        // by the return value alone.
        return try {
            // Получаем текущую конфигурацию из TunnelConfig
            val config = tunnelConfig.toAmConfig()
            
            // Создаем новый интерфейс с обновленными параметрами
            val interfaceBuilder = Interface.Builder()
                .setKeyPair(config.`interface`.keyPair)
                .setAddresses(config.`interface`.addresses)
            
            // Устанавливаем DNS серверы (используем переданные или из конфигурации)
            if (dnsServers != null) {
                val dnsList = dnsServers.split(",")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .mapNotNull { 
                        try {
                            // getByName also accepts host names and may resolve them through DNS.
                            // An entry that fails to resolve is logged and dropped instead of
                            // failing the whole update.
                            InetAddress.getByName(it)
                        } catch (e: Exception) {
                            Timber.w(e, "Failed to parse DNS address: $it")
                            null
                        }
                    }
                interfaceBuilder.setDnsServers(dnsList)
            } else {
                interfaceBuilder.setDnsServers(config.`interface`.dnsServers)
            }
            
            // The interface is rebuilt field by field. Any field of Interface not copied in this
            // method is lost from the new configuration.
            interfaceBuilder
                .setDnsSearchDomains(config.`interface`.dnsSearchDomains)
                .setExcludedApplications(config.`interface`.excludedApplications)
                .setIncludedApplications(config.`interface`.includedApplications)
            
            // Сохраняем стандартные параметры
            config.`interface`.listenPort.ifPresent { 
                interfaceBuilder.setListenPort(it)
            }
            config.`interface`.mtu.ifPresent { 
                interfaceBuilder.setMtu(it)
            }
            
            // Устанавливаем Jc, Jmin, Jmax если переданы
            if (junkPacketConfig != null) {
                // These values are passed as given, without checks here. Any range or
                // min-not-above-max rule is left to the builder, and a rejection there ends in the
                // outer catch.
                interfaceBuilder.setJunkPacketCount(junkPacketConfig.jc)
                interfaceBuilder.setJunkPacketMinSize(junkPacketConfig.jmin)
                interfaceBuilder.setJunkPacketMaxSize(junkPacketConfig.jmax)
            } else {
                // Иначе сохраняем существующие значения
                config.`interface`.junkPacketCount.ifPresent { 
                    interfaceBuilder.setJunkPacketCount(it)
                }
                config.`interface`.junkPacketMinSize.ifPresent { 
                    interfaceBuilder.setJunkPacketMinSize(it)
                }
                config.`interface`.junkPacketMaxSize.ifPresent { 
                    interfaceBuilder.setJunkPacketMaxSize(it)
                }
            }
            
            // Сохраняем S1 и S2
            config.`interface`.initPacketJunkSize.ifPresent { 
                // S1 to S4 and H1 to H4 are always copied from the current configuration. This
                // method has no parameter that changes them.
                interfaceBuilder.setInitPacketJunkSize(it)
            }
            config.`interface`.responsePacketJunkSize.ifPresent { 
                interfaceBuilder.setResponsePacketJunkSize(it)
            }
            
            // Сохраняем H1-H4 (MagicHeader)
            config.`interface`.initPacketMagicHeader.ifPresent { 
                interfaceBuilder.setInitPacketMagicHeader(it)
            }
            config.`interface`.responsePacketMagicHeader.ifPresent { 
                interfaceBuilder.setResponsePacketMagicHeader(it)
            }
            config.`interface`.underloadPacketMagicHeader.ifPresent { 
                interfaceBuilder.setUnderloadPacketMagicHeader(it)
            }
            config.`interface`.transportPacketMagicHeader.ifPresent { 
                interfaceBuilder.setTransportPacketMagicHeader(it)
            }
            
            // Сохраняем S3 и S4
            config.`interface`.cookieReplyPacketJunkSize.ifPresent { 
                interfaceBuilder.setCookieReplyPacketJunkSize(it)
            }
            config.`interface`.transportPacketJunkSize.ifPresent { 
                interfaceBuilder.setTransportPacketJunkSize(it)
            }
            
            // Устанавливаем I1-I2 если переданы
            if (i1PacketConfig != null) {
                // Парсим i1Value: может быть либо один I1, либо I1|||I2 через разделитель
                val i1Value = i1PacketConfig.i1Value
                // An empty i1Value sets neither I1 nor I2, so both are dropped from the rebuilt
                // interface rather than kept; only a null i1PacketConfig preserves the existing
                // values.
                if (i1Value.isNotEmpty()) {
                    // Проверяем, есть ли разделитель |||I2|||
                    val parts = i1Value.split("|||I2|||")
                    // Only exactly one separator counts as the I1/I2 form. With two or more
                    // separators the split yields three or more parts, and the whole string,
                    // separators included, is handed to parseSpecialJunkI1.
                    if (parts.size == 2) {
                        // Есть разделитель - это I1|||I2 формат
                        interfaceBuilder.parseSpecialJunkI1(parts[0])
                        // The part after the separator becomes I2 even when it is empty, for
                        // example for "abc|||I2|||".
                        interfaceBuilder.parseSpecialJunkI2(parts[1])
                    } else {
                        // Один параметр - это только I1
                        interfaceBuilder.parseSpecialJunkI1(i1Value)
                    }
                }
            } else {
                // Иначе сохраняем существующие значения I1 и I2
                // (null означает, что использовать существующие)
                if (i1PacketConfig == null) {
                    config.`interface`.specialJunkI1.ifPresent { 
                        interfaceBuilder.setSpecialJunkI1(it)
                    }
                    config.`interface`.specialJunkI2.ifPresent { 
                        interfaceBuilder.setSpecialJunkI2(it)
                    }
                }
            }
            
            // Всегда сохраняем I3-I5 существующие значения
            config.`interface`.specialJunkI3.ifPresent { 
                interfaceBuilder.setSpecialJunkI3(it)
            }
            config.`interface`.specialJunkI4.ifPresent { 
                interfaceBuilder.setSpecialJunkI4(it)
            }
            config.`interface`.specialJunkI5.ifPresent { 
                interfaceBuilder.setSpecialJunkI5(it)
            }
            
            // Сохраняем PreUp/PostUp/PreDown/PostDown
            interfaceBuilder.setPreUp(config.`interface`.preUp)
            interfaceBuilder.setPostUp(config.`interface`.postUp)
            interfaceBuilder.setPreDown(config.`interface`.preDown)
            interfaceBuilder.setPostDown(config.`interface`.postDown)
            
            val newInterface = interfaceBuilder.build()
            
            // Обновляем endpoint в пирах если передан
            val newPeers = config.peers.map { peer ->
                val newEndpoint = if (endpoint != null) {
                    try {
                        InetEndpoint.parse(endpoint)
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to parse endpoint: $endpoint")
                        // A bad endpoint string does not abort the update. Each peer keeps its own
                        // endpoint, and the parse is retried and logged once per peer.
                        peer.endpoint.get() // Используем оригинальный endpoint при ошибке
                    }
                } else {
                    // Optional.get() throws when a peer has no endpoint. The outer catch then
                    // returns the original tunnelConfig unchanged, and no DNS or junk changes are
                    // applied.
                    peer.endpoint.get() // Используем оригинальный endpoint
                }
                
                // Peers are rebuilt with only the public key, preshared key, endpoint, allowed IPs
                // and keepalive. Any other peer field is not carried over.
                val peerBuilder = Peer.Builder()
                    .setPublicKey(peer.publicKey)
                    .setEndpoint(newEndpoint)
                    .setAllowedIps(peer.allowedIps)
                peer.preSharedKey.ifPresent {
                    peerBuilder.setPreSharedKey(it)
                }
                
                // Сохраняем PersistentKeepalive если есть
                peer.persistentKeepalive.ifPresent {
                    peerBuilder.setPersistentKeepalive(it)
                }
                
                peerBuilder.build()
            }
            
            // Собираем новую конфигурацию
            val configBuilder = Config.Builder()
                .setInterface(newInterface)
            
            // Peer order is preserved, because map and forEach keep the order of config.peers.
            newPeers.forEach { peer ->
                configBuilder.addPeer(peer)
            }
            
            val newConfig = configBuilder.build()
            
            // Генерируем строки конфигурации
            val awgQuickString = newConfig.toAwgQuickString(true, false)
            
            // Также генерируем wg-quick формат
            val wgQuickString = newConfig.toWgQuickString(true)
            
            // Возвращаем обновленный TunnelConfig
            tunnelConfig.copy(
                wgQuick = wgQuickString,
                amQuick = awgQuickString
            )
        } catch (e: Exception) {
            // The exception is only logged, and the input object is returned as is.
            Timber.e(e, "Failed to update tunnel config")
            tunnelConfig
        }
    }
    
    /**
     * Обновляет настройку IPv6 в конфигурации туннеля.
     * Когда IPv6 включен, добавляет ::/0 в allowedIPs всех пиров.
     * Когда IPv6 выключен, удаляет ::/0 из allowedIPs всех пиров.
     *
     * @param tunnelConfig исходный TunnelConfig
     * @param isIpv6Enabled флаг включения IPv6
     * @return обновленный TunnelConfig
     */
    fun updateIpv6Enabled(tunnelConfig: TunnelConfig, isIpv6Enabled: Boolean): TunnelConfig {
        // Any failure, including a peer without an endpoint, returns the unchanged tunnelConfig,
        // and isIpv6Enabled is not updated in that case.
        return try {
            // Получаем текущую конфигурацию из TunnelConfig
            val config = tunnelConfig.toAmConfig()
            
            // Only the exact ::/0 route is toggled. Narrower IPv6 ranges in allowedIps are kept
            // whether IPv6 is enabled or not.
            val ipv6Route = InetNetwork.parse("::/0")
            
            // Создаем новый интерфейс с теми же параметрами
            val interfaceBuilder = Interface.Builder()
                .setKeyPair(config.`interface`.keyPair)
                .setAddresses(config.`interface`.addresses)
                .setDnsServers(config.`interface`.dnsServers)
                .setDnsSearchDomains(config.`interface`.dnsSearchDomains)
                .setExcludedApplications(config.`interface`.excludedApplications)
                .setIncludedApplications(config.`interface`.includedApplications)
            
            // Сохраняем все существующие параметры интерфейса и обфускации
            config.`interface`.listenPort.ifPresent { 
                interfaceBuilder.setListenPort(it)
            }
            config.`interface`.mtu.ifPresent { 
                interfaceBuilder.setMtu(it)
            }
            config.`interface`.junkPacketCount.ifPresent { 
                interfaceBuilder.setJunkPacketCount(it)
            }
            config.`interface`.junkPacketMinSize.ifPresent { 
                interfaceBuilder.setJunkPacketMinSize(it)
            }
            config.`interface`.junkPacketMaxSize.ifPresent { 
                interfaceBuilder.setJunkPacketMaxSize(it)
            }
            config.`interface`.initPacketJunkSize.ifPresent { 
                interfaceBuilder.setInitPacketJunkSize(it)
            }
            config.`interface`.responsePacketJunkSize.ifPresent { 
                interfaceBuilder.setResponsePacketJunkSize(it)
            }
            config.`interface`.initPacketMagicHeader.ifPresent { 
                interfaceBuilder.setInitPacketMagicHeader(it)
            }
            config.`interface`.responsePacketMagicHeader.ifPresent { 
                interfaceBuilder.setResponsePacketMagicHeader(it)
            }
            config.`interface`.underloadPacketMagicHeader.ifPresent { 
                interfaceBuilder.setUnderloadPacketMagicHeader(it)
            }
            config.`interface`.transportPacketMagicHeader.ifPresent { 
                interfaceBuilder.setTransportPacketMagicHeader(it)
            }
            config.`interface`.cookieReplyPacketJunkSize.ifPresent { 
                interfaceBuilder.setCookieReplyPacketJunkSize(it)
            }
            config.`interface`.transportPacketJunkSize.ifPresent { 
                interfaceBuilder.setTransportPacketJunkSize(it)
            }
            config.`interface`.specialJunkI1.ifPresent { 
                interfaceBuilder.setSpecialJunkI1(it)
            }
            config.`interface`.specialJunkI2.ifPresent { 
                interfaceBuilder.setSpecialJunkI2(it)
            }
            config.`interface`.specialJunkI3.ifPresent { 
                interfaceBuilder.setSpecialJunkI3(it)
            }
            config.`interface`.specialJunkI4.ifPresent { 
                interfaceBuilder.setSpecialJunkI4(it)
            }
            config.`interface`.specialJunkI5.ifPresent { 
                interfaceBuilder.setSpecialJunkI5(it)
            }
            
            // Сохраняем PreUp/PostUp/PreDown/PostDown
            interfaceBuilder.setPreUp(config.`interface`.preUp)
            interfaceBuilder.setPostUp(config.`interface`.postUp)
            interfaceBuilder.setPreDown(config.`interface`.preDown)
            interfaceBuilder.setPostDown(config.`interface`.postDown)
            
            val newInterface = interfaceBuilder.build()
            
            // Обновляем allowedIPs пиров в зависимости от isIpv6Enabled
            val newPeers = config.peers.map { peer ->
                val newAllowedIps = peer.allowedIps.toMutableList()
                
                // Проверяем, есть ли уже ::/0 в списке
                val hasIpv6Route = newAllowedIps.any { it == ipv6Route }
                
                when {
                    // IPv6 включен, но ::/0 отсутствует - добавляем
                    isIpv6Enabled && !hasIpv6Route -> {
                        // The route is appended at the end, so the list order is [existing...,
                        // ::/0].
                        newAllowedIps.add(ipv6Route)
                    }
                    // IPv6 выключен, но ::/0 присутствует - удаляем
                    !isIpv6Enabled && hasIpv6Route -> {
                        // removeIf drops every copy of ::/0, so duplicates left by an earlier edit
                        // are cleared too.
                        newAllowedIps.removeIf { it == ipv6Route }
                    }
                    // Состояние уже соответствует настройке - ничего не меняем
                }
                
                val peerBuilder = Peer.Builder()
                    .setPublicKey(peer.publicKey)
                    .setEndpoint(peer.endpoint.get())
                    .setAllowedIps(newAllowedIps)
                peer.preSharedKey.ifPresent {
                    peerBuilder.setPreSharedKey(it)
                }
                
                // Сохраняем PersistentKeepalive если есть
                peer.persistentKeepalive.ifPresent {
                    peerBuilder.setPersistentKeepalive(it)
                }
                
                peerBuilder.build()
            }
            
            // Собираем новую конфигурацию
            val configBuilder = Config.Builder()
                .setInterface(newInterface)
            
            newPeers.forEach { peer ->
                configBuilder.addPeer(peer)
            }
            
            val newConfig = configBuilder.build()
            
            // Генерируем строки конфигурации
            val awgQuickString = newConfig.toAwgQuickString(true, false)
            
            // Также генерируем wg-quick формат
            val wgQuickString = newConfig.toWgQuickString(true)
            
            // Возвращаем обновленный TunnelConfig
            tunnelConfig.copy(
                wgQuick = wgQuickString,
                amQuick = awgQuickString,
                isIpv6Enabled = isIpv6Enabled
            )
        } catch (e: Exception) {
            // The isIpv6Enabled flag is stored only on success, so the flag and the config strings
            // stay consistent with each other.
            Timber.e(e, "Failed to update IPv6 setting")
            tunnelConfig
        }
    }
}
