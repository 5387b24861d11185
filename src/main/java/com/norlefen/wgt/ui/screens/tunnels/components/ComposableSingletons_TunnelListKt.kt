/*
 * Holds one shared composable lambda for a lazy list item. It draws GettingStartedLabel with
 * animateItem, so the item animates its placement as the list changes.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public object ComposableSingletons_TunnelListKt {
    internal val gettingStartedItem: @Composable LazyItemScope.() -> Unit =
        {
            GettingStartedLabel(
                modifier = Modifier.animateItem(),
            )
        }
}
