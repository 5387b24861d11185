package xyz.valnelix.pin_lock_compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.AnimatedContent

private class NumberRowContent(
    private val numbers: List<Int>,
    private val textColor: Color
) {
    // Four indicators, each filled once that many digits have been entered
    @Composable
    operator fun invoke(scope: AnimatedContentScope, unused: Boolean) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Indicator N is filled when numbers.size >= N, so two digits fill the first two. An
            // empty list fills none, and more than four still fills only four.
            PinIndicator(
                textColor = textColor,
                isFilled = numbers.isNotEmpty()
            )

            PinIndicator(
                textColor = textColor,
                isFilled = numbers.size > 1
            )

            PinIndicator(
                textColor = textColor,
                isFilled = numbers.size > 2
            )

            PinIndicator(
                textColor = textColor,
                isFilled = numbers.size > 3
            )
        }
    }
}

/**
 * The PIN lock's indicator row for [numbers]; it is swapped in (AnimatedContent's fade) whenever
 * [isError] changes, so a refused entry redraws it empty.
 */
@Composable
internal fun PinLockIndicatorRow(numbers: List<Int>, isError: Boolean, textColor: Color, modifier: Modifier) {
    AnimatedContent(targetState = isError, modifier = modifier, label = "pinIndicators") { error ->
        NumberRowContent(numbers, textColor)(this, error)
    }
}
