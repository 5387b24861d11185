/*
 * Constraint block that gives an element a fixed 16dp height and the full width of its parent.
 */
package xyz.valnelix.pin_lock_compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object PinIndicatorBox2 : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.height = Dimension.value(16.dp)
        constrainAs.width = Dimension.matchParent
    }
}
