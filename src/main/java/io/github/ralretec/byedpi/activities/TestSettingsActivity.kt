package io.github.ralretec.byedpi.activities

import android.os.Bundle

/** The proxy test settings outside the host app; extra "open_fragment" = "domain_lists" opens the domain lists. */
class TestSettingsActivity : BaseActivity() {
    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var section: String
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, the proxy test settings section opens.
        section = intent.getStringExtra("open_fragment") ?: "proxy_test_settings"
        setEmbeddedSectionsContent(section)
    }
}
