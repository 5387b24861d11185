/*
 * Shows a key's digit as text in the key's text color, using the theme's headlineMedium style,
 * inside the button's content row.
 */
package xyz.valnelix.pin_lock_compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun RowScope.PinLockNumberButtonLabel(
    number: Int,
    textColor: Color,
) {
    Text(
        text = number.toString(),
        color = textColor,
        style = MaterialTheme.typography.headlineMedium,
    )
}
