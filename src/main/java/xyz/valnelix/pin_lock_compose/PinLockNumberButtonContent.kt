/*
 * Draws one circular digit key as a Material3 Button, positioned in the caller's ConstraintLayout
 * through the given reference and constrain block. Its border, container color and scale all read
 * the shared isFocused state. The modifier chain writes focus changes back into that state, so the
 * next recomposition switches the key to its focused look. A click passes the key's number to
 * onClick and then fires a long-press haptic. PinLockNumberButtonLabel draws the digit.
 */
package xyz.valnelix.pin_lock_compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
internal fun ConstraintLayoutScope.PinLockNumberButtonContent(
    onClick: (Int) -> Unit,
    number: Int,
    reference: ConstrainedLayoutReference,
    backgroundColor: Color,
    textColor: Color,
    constrain: ConstrainScope.() -> Unit,
    hapticFeedback: HapticFeedback,
    isFocused: MutableState<Boolean>,
) {
    val shape = CircleShape

    // A focused key gets a 2dp border at 80% opacity, and an unfocused key gets a 1dp border at
    // full opacity.
    val border = if (isFocused.value) {
        BorderStroke(2.dp, textColor.copy(alpha = 0.8f))
    } else {
        BorderStroke(1.dp, textColor)
    }

    val buttonColors = ButtonDefaults
        .buttonColors(
            containerColor = if (isFocused.value) textColor.copy(alpha = 0.1f) else backgroundColor,
            contentColor = textColor,
        )

    val elevation = ButtonDefaults
        .buttonElevation(
            defaultElevation = 0.dp,
            focusedElevation = 4.dp,
        )

    // The size of 90dp, followed by 10dp of padding, leaves a 70dp button. Because scale comes
    // last, a focused key grows to about 77dp, which still fits inside its 90dp slot.
    val modifier = Modifier
        .size(90.dp)
        .padding(10.dp)
        .constrainAs(
            ref = reference,
            constrainBlock = constrain,
        )
        .focusable()
        .onFocusChanged { isFocused.value = it.isFocused }
        .scale(if (isFocused.value) 1.1f else 1f)

    // The remember keys rebuild the lambda only when onClick, number or hapticFeedback changes.
    // The digit is reported before the vibration.
    val onClickLabel = remember(onClick, number, hapticFeedback) {
        { onClick(number); hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) }
    }

    val label: @Composable RowScope.() -> Unit = {
        PinLockNumberButtonLabel(
            number = number,
            textColor = textColor,
        )
    }

    Button(
        onClick = onClickLabel,
        modifier = modifier,
        shape = shape,
        colors = buttonColors,
        elevation = elevation,
        border = border,
        content = label,
    )
}
