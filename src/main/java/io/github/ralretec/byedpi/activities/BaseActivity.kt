/*
 * Sets up theme and locale for every activity that extends this class, before the framework
 * creates the activity. It takes one of two paths depending on whether the app runs under a fixed
 * host package name. When embedded, it applies a stored theme and optional dynamic colors.
 * Otherwise it applies the saved language and theme preferences. When embedded, each
 * setContentView override also pads the root view's bottom by the system bar inset.
 */
package io.github.ralretec.byedpi.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.color.DynamicColors
import io.github.ralretec.byedpi.utility.PortalDpiEmbedThemeHelper
import io.github.ralretec.byedpi.utility.SettingsUtils
import io.github.ralretec.byedpi.utility.getPreferences
import io.github.ralretec.byedpi.utility.getStringNotNull

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Themes are chosen here, before super.onCreate, so the activity inflates its views with
        // them.
        if (isEmbeddedInNorleFen()) {
            val storedTheme = PortalDpiEmbedThemeHelper.readStoredThemeRaw(this)
            val portalThemeId = PortalDpiEmbedThemeHelper.resolvePortalDpiEmbedThemeStyleId(this, storedTheme)
            // A zero id means no style was resolved, so the activity keeps its manifest theme.
            if (portalThemeId != 0) {
                setTheme(portalThemeId)
            }
            // The stored value matches "DYNAMIC" in any letter case, and dynamic colors need
            // Android 12 (API S) or later.
            if (storedTheme.equals("DYNAMIC", ignoreCase = true) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ) {
                DynamicColors.applyToActivityIfAvailable(this)
            }
        } else {
            val prefs = getPreferences(this)

            // Missing preferences fall back to "system".
            val lang = prefs.getStringNotNull("language", "system")
            SettingsUtils.setLang(lang)

            val theme = prefs.getStringNotNull("app_theme", "system")
            SettingsUtils.setTheme(theme)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                DynamicColors.applyToActivityIfAvailable(this)
            }
        }

        super.onCreate(savedInstanceState)
        optOutEdgeToEdgeEmbeddedIfNeeded()

        WindowCompat.setDecorFitsSystemWindows(window, true)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyEmbeddedRootInsets()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyEmbeddedRootInsets()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyEmbeddedRootInsets()
    }

    private fun optOutEdgeToEdgeEmbeddedIfNeeded() {
        // The method is looked up by name through reflection, and runCatching swallows any lookup
        // or call failure so onCreate carries on.
        if (!isEmbeddedInNorleFen() || Build.VERSION.SDK_INT < 35) return
        runCatching {
            Window::class.java.getMethod("setOptOutEdgeToEdgeEnforcement", Boolean::class.javaPrimitiveType)
                .invoke(window, true)
        }
    }

    private fun applyEmbeddedRootInsets() {
        if (!isEmbeddedInNorleFen()) return
        // The root is the first child of the content frame; without one, no listener is set.
        val content = findViewById<ViewGroup>(android.R.id.content) ?: return
        val root = content.getChildAt(0) ?: return
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The original bottom padding is kept in a tag so insets are not added on top of each other
            val initialBottom = (v.getTag(initialBottomPaddingTagKey) as? Int) ?: v.paddingBottom.also {
                v.setTag(initialBottomPaddingTagKey, it)
            }
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                initialBottom + bars.bottom
            )
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
        ViewCompat.requestApplyInsets(root)
    }

    private fun isEmbeddedInNorleFen(): Boolean {
        // Only one of each suffix is stripped, ".debug" first: "x.nightly.debug" matches but
        // "x.debug.nightly" does not.
        val base = packageName.removeSuffix(".debug").removeSuffix(".nightly")
        return base == "com.cyberportalx"
    }

    companion object {
        private val initialBottomPaddingTagKey = 1494364610
    }
}
