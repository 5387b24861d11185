package com.norlefen.wgt.util

import android.content.Context
import androidx.annotation.StringRes

/** Text for the UI, resolved against a Context when shown. */
sealed class StringValue {
    data class DynamicString(val value: String) : StringValue()

    /**
     * Not a data class, so two instances with the same id and args are not equal; args fill the
     * resource's format placeholders.
     */
    class StringResource(@StringRes val resId: Int, vararg val args: Any) : StringValue()

    fun asString(context: Context): String =
        when (this) {
            is DynamicString -> value
            is StringResource -> context.getString(resId, *args)
        }
}
