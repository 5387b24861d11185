/*
 * Shows one small, start-aligned paragraph of explanatory text from a string resource, inset by
 * the app's shared horizontal screen margin.
 */
package com.norlefen.wgt.ui.screens.support.donate.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norlefen.wgt.R
import com.norlefen.wgt.ui.theme.AppSpacing

@Composable
fun GoogleDonationMessage() {
    // spacedBy(12.dp) applies only between children, so with the single Text below it adds no
    // space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppSpacing.screenHorizontal),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The colour is set inside the copied bodySmall style, so it follows the theme's onSurface
        // colour.
        Text(
            text = stringResource(R.string.google_donation_message),
            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface),
            textAlign = TextAlign.Start,
        )
    }
}
