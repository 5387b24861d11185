package com.norlefen.wgt

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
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
        app.waitUntil(15_000) { app.onAllNodesWithText("Tunnels").fetchSemanticsNodes().isNotEmpty() }
        app.waitForIdle()
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "[$it]" }
            node.children.forEach(::collect)
        }
        collect(app.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("Home screen shows: " + texts.joinToString(" | "))
        val bitmap = app.onRoot().captureToImage().asAndroidBitmap()
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/app-start.png")
    }
}
