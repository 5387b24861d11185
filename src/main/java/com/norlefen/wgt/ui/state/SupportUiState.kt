package com.norlefen.wgt.ui.state

import com.norlefen.wgt.domain.model.AppUpdate

/** The update check: the update found (null: none, or dismissed), busy flag and download progress 0..1. */
data class SupportUiState(
    val appUpdate: AppUpdate? = null,
    val isLoading: Boolean = false,
    val downloadProgress: Float = 0f,
)
