/*
 * Lists four fixed endpoints that share one host and differ only by port.
 */
package com.norlefen.wgt.domain.model

/**
 * For every entry, displayName and endpoint hold the identical host:port text.
 */
enum class EndpointType(val displayName: String, val endpoint: String) {
    ENDPOINT_4500("engage.cloudflareclient.com:4500", "engage.cloudflareclient.com:4500"),
    ENDPOINT_2408("engage.cloudflareclient.com:2408", "engage.cloudflareclient.com:2408"),
    ENDPOINT_500("engage.cloudflareclient.com:500", "engage.cloudflareclient.com:500"),
    ENDPOINT_1701("engage.cloudflareclient.com:1701", "engage.cloudflareclient.com:1701")
}
