package com.norlefen.wgt.ui.common.functions

import android.content.ClipData

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every call is fire-and-forget on coroutineScope, so work is dropped if that scope is cancelled
 * first.
 */
class ClipboardHelper(
    private val clipboard: Clipboard,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    /**
     * Copies the given [text] to the clipboard under [label].
     */
    fun copy(text: String, label: String = "") {
        // The label defaults to an empty string when the caller gives none.
        coroutineScope.launch(dispatcher) {
            val clip = ClipData.newPlainText(label, text)
            clipboard.setClipEntry(ClipEntry(clip))
        }
    }

    /**
     * Reads plain text from the clipboard and returns it to the caller.
     *
     * This function launches a coroutine on [dispatcher], fetches the current clipboard content,
     * and returns the text of its first item (if any) via [onResult].
     *
     * @param onResult Callback invoked with the resulting text:
     *                 - `null` if the clipboard is empty or contains no `ClipData`,
     *                 - `null` if the first item has no text,
     *                 - or the actual text string.
     */
    fun paste(onResult: (String?) -> Unit) {
        // The result arrives later on dispatcher, not before paste returns; onResult is never
        // called if the scope is cancelled first.
        coroutineScope.launch(dispatcher) {
            val clipEntry: ClipEntry? = clipboard.getClipEntry()
            // Only the first item is read; further clip items are ignored.
            val text = clipEntry
                ?.clipData
                ?.getItemAt(0)
                ?.text
                ?.toString()
            onResult(text)
        }
    }
}
