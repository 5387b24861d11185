/*
 * Copies plain text to the system clipboard with an optional toast, and reads back the first clip
 * item as text, giving null when there is no clip or it has no items.
 */
package io.github.ralretec.byedpi.utility

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import io.github.ralretec.byedpi.R

object ClipboardUtils {
    fun copy(context: Context, text: String, label: String, showToast: Boolean = true) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        if (showToast) Toast.makeText(context, R.string.toast_copied, Toast.LENGTH_SHORT).show()
    }

    fun paste(context: Context): String? {
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip ?: return null
        if (clip.itemCount == 0) return null
        // coerceToText also turns a non-text item, such as a URI, into text.
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }
}
