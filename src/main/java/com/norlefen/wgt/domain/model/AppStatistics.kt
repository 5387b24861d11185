package com.norlefen.wgt.domain.model

import kotlinx.serialization.Serializable

/** The statistics server's totals of the events the app reports (installs, WARP generations). */
@Serializable
data class AppStatistics(
    val totalInstalls: Long = 0,
    val totalWarpGenerations: Long = 0,
)
