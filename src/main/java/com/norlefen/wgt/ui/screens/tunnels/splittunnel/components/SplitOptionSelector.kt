/*
 * Shows one filter chip per split mode in a padded horizontal row, with chips spaced 8 dp apart.
 * The chip whose mode equals selectedOption is drawn as selected. A tap only reports the tapped
 * mode through onSplitOptionChange and does not change the selection itself. The selection changes
 * only when the caller passes a new selectedOption back in.
 */
package com.norlefen.wgt.ui.screens.tunnels.splittunnel.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.screens.tunnels.splittunnel.state.SplitOption
import com.norlefen.wgt.ui.theme.AppSpacing

/** One chip per split mode; the selected one is [selectedOption]. */
@Composable
fun SplitOptionSelector(selectedOption: SplitOption, onSplitOptionChange: (SplitOption) -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Chips appear in the enum's declaration order, so reordering SplitOption reorders the
        // row.
        SplitOption.entries.forEach { option ->
            FilterChip(
                selected = option == selectedOption,
                onClick = { onSplitOptionChange(option) },
                label = {
                    Text(
                        stringResource(
                            when (option) {
                                // The when is exhaustive with no else branch, so adding a
                                // SplitOption value fails to compile until it gets a label here.
                                SplitOption.ALL -> R.string.all
                                SplitOption.INCLUDE -> R.string.include
                                SplitOption.EXCLUDE -> R.string.exclude
                            }
                        )
                    )
                },
            )
        }
    }
}
