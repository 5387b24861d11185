/*
 * Holds the license screen state in an Orbit container, which on creation fills the state with
 * library licenses read from assets through FileUtils.
 */
package com.norlefen.wgt.viewmodel

import androidx.lifecycle.ViewModel
import com.norlefen.wgt.ui.state.LicenseUiState
import com.norlefen.wgt.util.FileUtils
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class LicenseViewModel(
    private val fileUtils: FileUtils
) : ViewModel(), ContainerHost<LicenseUiState, Nothing> {

    /**
     * The stop timeout is in milliseconds and applies to Orbit's repeatOnSubscription work after
     * the last subscriber leaves.
     */
    override val container: Container<LicenseUiState, Nothing> = container(
        initialState = LicenseUiState(),
        buildSettings = {
            this.repeatOnSubscribedStopTimeout = 5000L
        }
    ) {
        // Load the bundled library licenses once the container is created
        intent {
            val licenses = fileUtils.readLibraryLicensesFromAssets()
            reduce {
                // copy keeps other state fields; isLoading turns false only after the read
                // returns, so a throwing read leaves the initial state.
                state.copy(isLoading = false, licenses = licenses)
            }
        }
    }
}
