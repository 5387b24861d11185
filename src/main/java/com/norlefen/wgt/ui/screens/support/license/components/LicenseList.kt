package com.norlefen.wgt.ui.screens.support.license.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.norlefen.wgt.domain.model.LibraryLicense
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.util.extensions.openWebUrl

/** One row per library: its name, artifact and licence; a row with a link opens it in the browser. */
@Composable
fun LicenseList(licenses: List<LibraryLicense>) {
    val context = LocalContext.current
    LazyColumn {
        // Keyed by artifact, so two entries with the same artifact would make the list throw.
        items(licenses, key = { it.artifact }) { library ->
            SurfaceRow(
                title = library.name,
                description = { DescriptionText("${library.artifact}\n${library.license}") },
                onClick = library.url?.let { url -> { context.openWebUrl(url) } },
            )
        }
    }
}
