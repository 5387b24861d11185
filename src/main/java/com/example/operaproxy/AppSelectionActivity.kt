/*
 * Forwards straight to the main activity with an extra asking for the global split-tunnel screen,
 * then finishes, so this activity does not stay on the back stack.
 */
package com.example.operaproxy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norlefen.wgt.portal.NorleFenXNavigation

class AppSelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the window is created with it.
        ThemeHelper.applyTheme(this)
        super.onCreate(savedInstanceState)
        val intent =
            NorleFenXNavigation.mainActivityIntent(this).apply {
                putExtra("com.cyberportalx.OPEN_GLOBAL_SPLIT_TUNNEL", true)
            }
        startActivity(intent)
        finish()
    }
}
