package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Centres the element horizontally, since both start and end are pinned to the parent's start and
 * end.
 */
private object ParentHorizontalLink : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(
            start = constrainAs.parent.start,
            end = constrainAs.parent.end
        )
    }
}
