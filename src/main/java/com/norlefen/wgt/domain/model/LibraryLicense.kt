package com.norlefen.wgt.domain.model

import kotlinx.serialization.Serializable

/** One library the app ships, as listed in the assets' licenses.json. */
@Serializable
data class LibraryLicense(
    val name: String,
    val artifact: String,
    val license: String,
    val url: String? = null,
)
