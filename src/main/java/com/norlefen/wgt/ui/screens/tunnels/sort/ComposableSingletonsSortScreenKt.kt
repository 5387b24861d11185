/*
 * Holds ready-made composable lambdas for the sort screen: two that draw nothing, and up and down
 * arrow icons whose accessibility labels come from string resources.
 */
package com.norlefen.wgt.ui.screens.tunnels.sort

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norlefen.wgt.R

// Shared composable lambdas used by the sort screen.
internal object `ComposableSingletons$SortScreenKt` {
  internal val emptyContent: @Composable () -> Unit = { }

  /**
   * As vals of an object, each lambda is built once, so every caller gets the same instance.
   */
  internal val moveUpIcon: @Composable () -> Unit = {
    val icon = Icons.Default.ArrowUpward
    val contentDescriptionRes = R.string.move_up
    Icon(
      imageVector = icon,
      contentDescription = stringResource(contentDescriptionRes),
    )
  }

  /**
   * Same as moveUpIcon, but with the downward arrow and the move_down label.
   */
  internal val moveDownIcon: @Composable () -> Unit = {
    val icon = Icons.Default.ArrowDownward
    val contentDescriptionRes = R.string.move_down
    Icon(
      imageVector = icon,
      contentDescription = stringResource(contentDescriptionRes),
    )
  }

  internal val otherEmptyContent: @Composable () -> Unit = { }
}
