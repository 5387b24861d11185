/*
 * Serializable pair of a name and a download URL, both empty when missing from the input.
 */
package com.norlefen.wgt.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The URL property is read from and written under the key browser_download_url.
 */
@Serializable
data class Asset(
    val name: String = "",
    @SerialName("browser_download_url")
    val browserDownloadUrl: String = ""
)
