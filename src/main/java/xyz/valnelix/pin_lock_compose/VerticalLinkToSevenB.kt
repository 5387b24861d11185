/*
 * Lays out keys 8 and 9 on the same row as the 7 key. Each key gets its own block that centres it
 * between sevenB's top and bottom edges. Their horizontal positions are not set here.
 */
package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope

private class VerticalLinkToSevenB(
    private val sevenB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(numberButton: ConstrainScope) = numberButton.linkTo(
        top = sevenB.top,
        bottom = sevenB.bottom
    )
}

/** The PIN pad's bottom row: keys 8 and 9 on sevenB's row (the row's chain places them across). */
@Composable
internal fun ConstraintLayoutScope.PinLockBottomRowKeys(
    sevenB: ConstrainedLayoutReference,
    eightB: ConstrainedLayoutReference,
    nineB: ConstrainedLayoutReference,
    key: PinKey,
) {
    // The key receives the digit, its layout reference and the constraint block. The 9 key below
    // gets a separate block linked to the same sevenB.
    key(8, eightB, VerticalLinkToSevenB(sevenB))
    key(9, nineB, VerticalLinkToSevenB(sevenB))
}
