/*
 * Draws a four-digit PIN pad in Compose and either checks a PIN or sets one up through PinManager.
 * Each digit tap goes to onNumber, which collects digits in a state list. At four digits it joins
 * them, clears the list and picks one path: check, first set-up entry, confirmation or mismatch.
 * The message, indicator dots and keys share one ConstraintLayout. A packed vertical chain holds
 * the message, the dots and the left key column, and three packed horizontal chains hold the rows.
 * The remaining keys are handed to helper composables together with their references and the
 * shared key lambda.
 */
package xyz.valnelix.pin_lock_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Backspace
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norlefen.wgt.R as AppR

/** Digits in a PIN: one per indicator of the indicator row. */
internal const val PIN_LENGTH = 4

/** Draws digit key [number] at its reference, placed by the given constraints. */
internal typealias PinKey =
    @Composable ConstraintLayoutScope.(number: Int, reference: ConstrainedLayoutReference, constrain: ConstrainScope.() -> Unit) -> Unit

internal val backspace: ImageVector
    get() = Icons.AutoMirrored.Outlined.Backspace

/** One dot of the indicator row, filled in [textColor] once its digit is entered. */
@Composable
internal fun PinIndicator(textColor: Color, isFilled: Boolean) {
    // The border is always drawn, so an empty slot shows as a ring. The background fills the
    // circle only once the digit is entered.
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(16.dp)
            .border(1.dp, textColor, CircleShape)
            .background(if (isFilled) textColor else Color.Transparent, CircleShape)
    )
}

/**
 * The PIN pad. Checks each full entry against the stored PIN and calls [onPinCorrect] on a match;
 * a wrong PIN shows an error and clears the entry. With [isSetUp] the PIN is entered twice: equal
 * entries are stored and [onPinCorrect] is called, a mismatch is refused and set-up starts over.
 */
@Composable
fun PinLock(onPinCorrect: () -> Unit, isSetUp: Boolean = false) {
    val context = LocalContext.current
    // remember keeps one PinManager across recompositions instead of building one per frame.
    val pinManager = remember { PinManager(context) }
    // Holds the digits entered so far. It never holds more than PIN_LENGTH, because it is cleared
    // the moment it reaches four.
    val numbers = rememberMutableStateListOf<Int>()
    // Holds the first set-up entry while the confirmation is awaited. rememberSaveable keeps it,
    // and the error flag below, across configuration changes.
    var firstPin by rememberSaveable { mutableStateOf<String?>(null) }
    var isError by rememberSaveable { mutableStateOf(false) }
    val textColor = MaterialTheme.colorScheme.onSurface
    val backgroundColor = MaterialTheme.colorScheme.surface
    val hapticFeedback = LocalHapticFeedback.current

    // Any new digit hides the error from the previous attempt.
    val onNumber: (Int) -> Unit = { number ->
        isError = false
        numbers.add(number)
        if (numbers.size == PIN_LENGTH) {
            // Digits 1, 2, 3 and 4 give "1234". In check mode, onPinCorrect runs only if this
            // string's hash equals the stored one.
            val pin = numbers.joinToString("")
            // Copied to a local so the when branches can compare and smart-cast it as one value.
            val first = firstPin
            // The entry is cleared before the outcome is handled, so the next tap always starts a
            // fresh entry.
            numbers.clear()
            when {
                !isSetUp -> if (pinManager.checkPin(pin)) onPinCorrect() else isError = true
                // The first set-up entry is kept only in memory. Nothing is stored until the
                // confirmation matches.
                first == null -> firstPin = pin
                first == pin -> {
                    pinManager.setPin(pin)
                    onPinCorrect()
                }
                else -> {
                    // Dropping the first entry sends set-up back to the "create" prompt.
                    firstPin = null
                    isError = true
                }
            }
        }
    }
    // Every digit key is drawn through this lambda, so all keys share the same colours, haptics
    // and onNumber handler.
    val key: PinKey = { number, reference, constrain ->
        PinLockNumberButtonContent(
            onClick = onNumber,
            number = number,
            reference = reference,
            backgroundColor = backgroundColor,
            textColor = textColor,
            constrain = constrain,
            hapticFeedback = hapticFeedback,
            isFocused = remember { mutableStateOf(false) },
        )
    }
    // The error message wins over the step prompts. In set-up, the prompt changes from create to
    // confirm once firstPin is set.
    val message = when {
        isError -> AppR.string.incorrect_pin
        !isSetUp -> AppR.string.enter_pin
        firstPin == null -> AppR.string.create_pin
        else -> AppR.string.pin_confirm_title
    }

    Surface(modifier = Modifier.fillMaxSize(), color = backgroundColor) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // There are thirteen references: the message, the indicator row, ten digits and
            // backspace.
            val (messageT, indicators, oneB, twoB, threeB, fourB, fiveB, sixB, sevenB, eightB, nineB, zeroB, backB) =
                createRefs()
            // The packed vertical chain stacks the message, the dots and the left column of keys
            // as one centred block.
            createVerticalChain(messageT, indicators, oneB, fourB, sevenB, zeroB, chainStyle = ChainStyle.Packed)
            createHorizontalChain(oneB, twoB, threeB, chainStyle = ChainStyle.Packed)
            createHorizontalChain(fourB, fiveB, sixB, chainStyle = ChainStyle.Packed)
            createHorizontalChain(sevenB, eightB, nineB, chainStyle = ChainStyle.Packed)

            PinLockMessage(messageT, stringResource(message), textColor)
            PinLockIndicators(indicators, numbers, isError, textColor)
            // Keys 1, 4 and 7 get no extra constraints, because the vertical and horizontal chains
            // already place them.
            key(1, oneB) {}
            PinLockTopRowKeys(oneB, twoB, threeB, key)
            key(4, fourB) {}
            PinLockMiddleRowKeys(fourB, fiveB, sixB, key)
            key(7, sevenB) {}
            PinLockBottomRowKeys(sevenB, eightB, nineB, key)
            PinLockZeroKey(eightB, zeroB, key)
            PinLockBackspaceKey(
                reference = backB,
                nineB = nineB,
                zeroB = zeroB,
                onClick = { if (numbers.isNotEmpty()) numbers.removeAt(numbers.lastIndex) },
                icon = { PinLockBackspaceIcon(textColor) },
            )
        }
    }
}
