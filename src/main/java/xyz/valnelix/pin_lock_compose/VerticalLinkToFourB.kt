/*
 * Lays out keys 5 and 6 on the same row as the 4 key. Each key gets its own block that centres it
 * between fourB's top and bottom edges. Their horizontal positions are not set here.
 */
package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope

private class VerticalLinkToFourB(
    private val fourB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(numberButton: ConstrainScope) = numberButton.linkTo(
        top = fourB.top,
        bottom = fourB.bottom
    )
}

/** The PIN pad's middle row: keys 5 and 6 on fourB's row (the row's chain places them across). */
@Composable
internal fun ConstraintLayoutScope.PinLockMiddleRowKeys(
    fourB: ConstrainedLayoutReference,
    fiveB: ConstrainedLayoutReference,
    sixB: ConstrainedLayoutReference,
    key: PinKey,
) {
    // The key receives the digit, its layout reference and the constraint block. The 6 key below
    // gets a separate block linked to the same fourB.
    key(5, fiveB, VerticalLinkToFourB(fourB))
    key(6, sixB, VerticalLinkToFourB(fourB))
}
