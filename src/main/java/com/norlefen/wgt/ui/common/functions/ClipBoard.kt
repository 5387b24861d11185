/*
 * Gives composables one ClipboardHelper tied to the current clipboard and a coroutine scope.
 */
package com.norlefen.wgt.ui.common.functions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboard

import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberClipboardHelper(
    scope: CoroutineScope = rememberCoroutineScope()
): ClipboardHelper {
    val clipboard = LocalClipboard.current
    // Keyed on both, so a changed clipboard or scope gets a new helper.
    return remember(clipboard, scope) {
        ClipboardHelper(clipboard, scope)
    }
}
