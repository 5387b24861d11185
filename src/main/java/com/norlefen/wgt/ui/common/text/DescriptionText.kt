/*
 * Renders small body text in two overloads, one for plain strings and one for AnnotatedString, and
 * both apply the same theme-based styling.
 */
package com.norlefen.wgt.ui.common.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.norlefen.wgt.ui.theme.disabled as disabledColor

@Composable
fun DescriptionText(
    text: String,
    modifier: Modifier = Modifier,
    disabled: Boolean = false
) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.bodySmall.copy(
            color = if (disabled) disabledColor else MaterialTheme.colorScheme.onSurfaceVariant
        )
    )
}

@Composable
fun DescriptionText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    disabled: Boolean = false
) {
    // Spans inside the AnnotatedString that set their own colour take precedence over this base
    // colour.
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.bodySmall.copy(
            color = if (disabled) disabledColor else MaterialTheme.colorScheme.onSurfaceVariant
        )
    )
}
