package com.norlefen.wgt.domain.state

/** Live state of one tunnel, as the tunnel manager reports it. */
data class TunnelState(
    val status: TunnelStatus = TunnelStatus.DOWN,
    val statistics: TunnelStatistics? = null,
    val pingStates: Map<String, PingState>? = null,
)

enum class TunnelStatus {
    UP,
    STARTING,
    STOPPING,
    DOWN;

    /**
     * STARTING counts as up, while STOPPING does not.
     */
    fun isUpOrStarting(): Boolean = this == UP || this == STARTING
}

/** Byte counters of a running tunnel. */
data class TunnelStatistics(private val rxBytes: Long, private val txBytes: Long) {
    fun rx(): Long = rxBytes

    fun tx(): Long = txBytes
}

/**
 * rttAvg is 0.0 by default, so check isReachable before reading it as a time.
 */
data class PingState(val isReachable: Boolean = false, val rttAvg: Double = 0.0)
