package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Aligns a button to fourB's row by pinning top and bottom to fourB, so both share one vertical
 * centre.
 */
private class VerticalLinkToFourB(
    private val fourB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(numberButton: ConstrainScope) = numberButton.linkTo(
        top = fourB.top,
        bottom = fourB.bottom
    )
}
