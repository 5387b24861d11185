/*
 * Draws the backspace icon tinted with the given colour. PinLockBackspaceIcon builds the holder
 * and invokes it in one expression.
 */
package xyz.valnelix.pin_lock_compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

private class BackspaceIconContent(
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        // The content description comes from a string resource, so screen readers announce the key
        // in the device's language.
        Icon(
            imageVector = backspace,
            contentDescription = stringResource(id = R.string.cd_backspace),
            tint = textColor
        )
    }
}

/** The PIN pad's backspace icon. */
@Composable
internal fun PinLockBackspaceIcon(textColor: Color) = BackspaceIconContent(textColor)()
