/*
 * Licences screen state: a loading flag and the library licences to list.
 */
package com.norlefen.wgt.ui.state

import com.norlefen.wgt.domain.model.LibraryLicense

data class LicenseUiState(
    val isLoading: Boolean = true,
    val licenses: List<LibraryLicense> = emptyList(),
)
