/*
 * Shows the app's licenses from LicenseViewModel. It follows the model's container stateFlow,
 * which is collected only while the lifecycle is at least STARTED. A centred spinner is shown
 * while loading.
 */
package com.norlefen.wgt.ui.screens.support.license

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.ui.screens.support.license.components.LicenseList
import com.norlefen.wgt.viewmodel.LicenseViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * The opt-in is needed because CircularWavyProgressIndicator belongs to the expressive Material 3
 * API.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun LicenseScreen(model: LicenseViewModel = koinViewModel()) {
    // Each emitted state recomposes the screen, switching between the spinner and the list.
    val state by model.container.stateFlow.collectAsStateWithLifecycle()
    if (state.isLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularWavyProgressIndicator(modifier = Modifier.size(48.dp), waveSpeed = 60.dp)
        }
    } else {
        // The list only receives state.licenses once isLoading is false.
        LicenseList(state.licenses)
    }
}
