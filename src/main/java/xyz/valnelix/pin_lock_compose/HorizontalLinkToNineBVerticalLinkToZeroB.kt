package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element under nineB's column and on zeroB's row; the two links are independent, so
 * their order does not matter.
 */
private class HorizontalLinkToNineBVerticalLinkToZeroB(
    private val nineB: ConstrainedLayoutReference,
    private val zeroB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(
            start = nineB.start,
            end = nineB.end
        )

        constrainAs.linkTo(
            top = zeroB.top,
            bottom = zeroB.bottom
        )
    }
}
