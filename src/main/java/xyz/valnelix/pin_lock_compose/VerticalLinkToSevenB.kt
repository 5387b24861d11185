package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Aligns a button to sevenB's row by pinning top and bottom to sevenB, so both share one vertical
 * centre.
 */
private class VerticalLinkToSevenB(
    private val sevenB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(numberButton: ConstrainScope) = numberButton.linkTo(
        top = sevenB.top,
        bottom = sevenB.bottom
    )
}
