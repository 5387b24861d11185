/*
 * Pairs a label shown to users with a host:port endpoint string.
 */
package com.norlefen.wgt.domain.model

data class CountryEndpoint(
    val displayName: String,
    val endpoint: String
)
