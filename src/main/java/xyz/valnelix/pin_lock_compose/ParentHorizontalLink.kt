/*
 * Shows the PIN lock's prompt or error text in the titleMedium style, tinted with the given
 * colour. ParentHorizontalLink centres the text between the parent's start and end edges. It sets
 * no vertical link.
 */
package xyz.valnelix.pin_lock_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

private object ParentHorizontalLink : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(
            start = constrainAs.parent.start,
            end = constrainAs.parent.end
        )
    }
}

/** The PIN lock's prompt or error line, centred above the indicator row. */
@Composable
internal fun ConstraintLayoutScope.PinLockMessage(reference: ConstrainedLayoutReference, text: String, textColor: Color) {
    // The vertical padding comes before constrainAs and adds 16dp above and below the text, which
    // spaces it from the items around it.
    Text(
        text = text,
        color = textColor,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier
            .padding(vertical = 16.dp)
            .constrainAs(reference, ParentHorizontalLink),
    )
}
