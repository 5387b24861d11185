package io.github.ralretec.byedpi.utility

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity

object PortalDpiEmbedContextHelper {
    /** The activity wrapped in the embedded theme that follows the host's theme; null when none applies. */
    fun createEmbeddedHostContext(activity: FragmentActivity): Context? {
        // The stored name is read fresh on each call, so a theme change the host writes applies to
        // the next context made.
        val style = PortalDpiEmbedThemeHelper.resolvePortalDpiEmbedThemeStyleId(
            activity,
            PortalDpiEmbedThemeHelper.readStoredThemeRaw(activity),
        )
        // Style 0 means the stored name is empty or unknown, so no wrapper is made and callers use
        // the plain activity.
        return if (style == 0) null else ContextThemeWrapper(activity, style)
    }
}
