package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Aligns a button to eightB's column by pinning start and end to eightB, giving one horizontal
 * centre.
 */
private class HorizontalLinkToEightB(
    private val eightB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(numberButton: ConstrainScope) = numberButton.linkTo(
        start = eightB.start,
        end = eightB.end
    )
}

/** The PIN pad's 0 key, in 8's column (the pad's vertical chain puts it under 7's row). */
@Composable
internal fun ConstraintLayoutScope.PinLockZeroKey(
    eightB: ConstrainedLayoutReference,
    zeroB: ConstrainedLayoutReference,
    key: PinKey,
) {
    key(0, zeroB, HorizontalLinkToEightB(eightB))
}
