package com.norlefen.wgt.domain.repository

import com.norlefen.wgt.domain.model.CountryEndpoint

/**
 * Failures arrive inside the Result instead of being thrown.
 */
interface CountryEndpointRepository {
    /** The WARP endpoints by country, or the failure that kept them from loading. */
    suspend fun fetchCountries(): Result<List<CountryEndpoint>>
}
