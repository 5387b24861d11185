package io.github.ralretec.byedpi.activities

import android.os.Bundle

/** The module's settings outside the host app; extra "open_fragment" picks "cmd", "ui" or (default) "main". */
class SettingsActivity : BaseActivity() {
    /**
     * Reading section before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var section: String
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to "main".
        section = intent.getStringExtra("open_fragment") ?: "main"
        setEmbeddedSectionsContent(section)
    }
}
