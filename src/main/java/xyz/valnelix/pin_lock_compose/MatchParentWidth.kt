/*
 * Constraint block that stretches an element's width to match its ConstraintLayout parent.
 */
package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object MatchParentWidth : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.matchParent
    }
}
