/*
 * Lists every Theme entry as a selectable row. The theme stored in shared settings is marked, and
 * a clicked theme is applied through the view model.
 */
package com.norlefen.wgt.ui.screens.settings.appearance.display

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.theme.Theme
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import org.koin.compose.viewmodel.koinViewModel

/** One row per [Theme]; the current one is marked, a click applies another. */
@Composable
fun DisplayScreen(viewModel: SharedAppViewModel = koinViewModel()) {
    // The marked row updates whenever the stored theme changes, because it is read from the
    // collected state.
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Rows appear in the enum's declaration order.
        Theme.entries.forEach { theme ->
            SurfaceRow(
                title = stringResource(theme.titleRes()),
                onClick = { viewModel.setTheme(theme) },
                selected = state.settings.theme == theme,
            )
        }
    }
}

/**
 * The when has no else branch, so adding a Theme entry fails to compile until it gets a title
 * string here.
 */
private fun Theme.titleRes(): Int =
    when (this) {
        Theme.AUTOMATIC -> R.string.automatic
        Theme.LIGHT -> R.string.light
        Theme.DARK -> R.string.dark
        Theme.DARKER -> R.string.darker
        Theme.AMOLED -> R.string.amoled
        Theme.DYNAMIC -> R.string.dynamic
        Theme.HACKER -> R.string.hacker
        Theme.PINK -> R.string.pink
        Theme.ANIME -> R.string.anime
    }
