package com.norlefen.wgt.ui.screens.settings.appearance.language

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norlefen.wgt.R

/**
 * Object that holds singleton composable lambdas for [LanguageScreen].
 */
object ComposableSingletons {

    /**
     * Object that holds singleton composable lambdas used in [LanguageScreen].
     */
    object LanguageScreenKt {
        /** Lambda that provides a "Check" icon for the selected language. */
        internal val selectedIcon1: @Composable (modifier: Modifier) -> Unit =
            @Composable { modifier ->
                Icon(
                    imageVector = Icons.Outlined.Check,
                    contentDescription = stringResource(R.string.selected),
                    tint = MaterialTheme.colorScheme.primary
                )
            }

        /** Lambda that provides a "Check" icon for the selected language. */
        internal val selectedIcon2: @Composable (modifier: Modifier) -> Unit =
            @Composable { modifier ->
                Icon(
                    imageVector = Icons.Outlined.Check,
                    contentDescription = stringResource(R.string.selected),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
    }
}
