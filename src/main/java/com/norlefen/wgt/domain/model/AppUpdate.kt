package com.norlefen.wgt.domain.model

/** A newer release found on the release feed: its version, APK and release page. */
data class AppUpdate(
    val version: String,
    val downloadUrl: String,
    val releaseNotesUrl: String,
)
