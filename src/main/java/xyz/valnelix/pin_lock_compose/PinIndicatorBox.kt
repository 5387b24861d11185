/*
 * Places the indicator row inside a ConstraintLayout. PinIndicatorBox fixes the slot to a
 * 16dp-high strip as wide as the parent. PinLockIndicators passes that constraint as a modifier to
 * PinLockIndicatorRow, which applies it to its AnimatedContent.
 */
package xyz.valnelix.pin_lock_compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

private object PinIndicatorBox : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.height = Dimension.value(16.dp)
        constrainAs.width = Dimension.matchParent
    }
}

/** Places the PIN lock's indicator row at [reference]: a 16dp strip across the screen. */
@Composable
internal fun ConstraintLayoutScope.PinLockIndicators(
    reference: ConstrainedLayoutReference,
    numbers: List<Int>,
    isError: Boolean,
    textColor: Color,
) {
    // The row receives its position and size only through this modifier, so reference decides
    // where the indicators appear.
    PinLockIndicatorRow(numbers, isError, textColor, Modifier.constrainAs(reference, PinIndicatorBox))
}
