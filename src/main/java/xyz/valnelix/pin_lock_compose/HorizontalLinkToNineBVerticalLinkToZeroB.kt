/*
 * Places the PIN pad's backspace key. A constraint block centres the button horizontally on the 9
 * key and vertically on the 0 key, which puts it in 9's column on 0's row. The composable wraps
 * the given icon in an IconButton sized like a digit key.
 */
package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class HorizontalLinkToNineBVerticalLinkToZeroB(
    private val nineB: ConstrainedLayoutReference,
    private val zeroB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking start and end to nineB's edges centres the element within 9's column, because
        // the bias defaults to the middle.
        constrainAs.linkTo(
            start = nineB.start,
            end = nineB.end
        )

        // Linking top and bottom to zeroB's edges centres it on 0's row in the same way.
        constrainAs.linkTo(
            top = zeroB.top,
            bottom = zeroB.bottom
        )
    }
}

/** The PIN pad's backspace key, in 9's column on 0's row, sized like a digit key. */
@Composable
internal fun ConstraintLayoutScope.PinLockBackspaceKey(
    reference: ConstrainedLayoutReference,
    nineB: ConstrainedLayoutReference,
    zeroB: ConstrainedLayoutReference,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
) {
    // The 90dp outer size minus 10dp padding on each side leaves 70dp for the icon's area.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(90.dp)
            .padding(10.dp)
            .constrainAs(reference, HorizontalLinkToNineBVerticalLinkToZeroB(nineB, zeroB)),
        content = icon,
    )
}
