package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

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
