package com.norlefen.wgt

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a user would: Robolectric creates the Application, MainActivity is launched, and
 * once the home screen shows, its texts are printed and a screenshot is saved as target/app-start.png.
 * `mvn -B -ntp test -Dtest=AppStart`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @get:Rule val app = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // The home screen animates for ever (falling glyphs, the realtime strip), so time is advanced by hand.
        app.mainClock.autoAdvance = false
        // The 30-second wall-clock limit turns a home screen that never appears into a failure
        // instead of an endless loop.
        val deadline = System.currentTimeMillis() + 30_000
        while (app.onAllNodesWithText("Tunnels").fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "the home screen did not show" }
            // Each pass moves the paused Compose clock by 100 ms so effects and animations
            // progress. The short sleep gives work on other threads, such as database reads, time
            // to finish.
            app.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "[$it]" }
            node.children.forEach(::collect)
        }
        // The unmerged tree is walked so that texts inside merged nodes, such as a button's label,
        // are listed one by one.
        collect(app.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("Home screen shows: " + texts.joinToString(" | "))
        // Drawing the decor view touches views, so it runs on the UI thread. The PNG path is
        // relative to the working directory.
        app.runOnUiThread {
            val view = app.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot: target/app-start.png")
    }
}
