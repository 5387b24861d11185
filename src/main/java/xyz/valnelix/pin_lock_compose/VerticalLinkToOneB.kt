/*
 * Lays out keys 2 and 3 on the same row as the 1 key. Each key gets its own block that centres it
 * between oneB's top and bottom edges. Their horizontal positions are not set here.
 */
package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope

private class VerticalLinkToOneB(
    private val oneB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(numberButton: ConstrainScope) = numberButton.linkTo(
        top = oneB.top,
        bottom = oneB.bottom
    )
}

/** The PIN pad's top row: keys 2 and 3 on oneB's row (the row's chain places them across). */
@Composable
internal fun ConstraintLayoutScope.PinLockTopRowKeys(
    oneB: ConstrainedLayoutReference,
    twoB: ConstrainedLayoutReference,
    threeB: ConstrainedLayoutReference,
    key: PinKey,
) {
    // The key receives the digit, its layout reference and the constraint block. Both keys share
    // oneB's vertical centre.
    key(2, twoB, VerticalLinkToOneB(oneB))
    key(3, threeB, VerticalLinkToOneB(oneB))
}
