package com.norlefen.wgt.data.repository

import com.norlefen.wgt.domain.model.AppStatistics

/**
 * Each call returns a Result, so callers handle a failed report or lookup as a value.
 */
interface StatisticsRepository {
    /**
     * Report that a new installation has occurred.
     */
    suspend fun reportInstall(): Result<Unit>
    
    /**
     * Report that a WARP configuration has been generated.
     */
    suspend fun reportWarpGeneration(): Result<Unit>
    
    /**
     * Retrieve current application statistics.
     */
    suspend fun getStatistics(): Result<AppStatistics>
}
