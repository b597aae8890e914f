/*
 * Starts the app as a launcher would, through the package's launch intent, then prints every text
 * in the first screen's semantics tree and saves a PNG of the root. NATIVE graphics mode lets
 * captureToImage draw real pixels. The empty compose rule attaches to whatever activity the
 * scenario starts.
 */
package com.dorvivex.muslimnames

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app under Robolectric (mvn -B test -Dtest=StartApp): launches the manifest's launcher
 * activity, prints the texts of the first screen and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @get:Rule(order = 0)
    val host = HostRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Throws a NullPointerException if the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launch).use {
            // A predicate that is never true just idles the main looper for 3 s of real time,
            // letting startup work finish.
            idleUntil(3_000) { false }
            compose.waitForIdle()
            println("Texts on the first screen:")
            // Walks the unmerged tree level by level: each step replaces the current nodes with
            // all their children, and ifEmpty(null) ends the sequence after the deepest level.
            compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
                generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }
                    .flatten()
                    .mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }
                    .forEach { texts -> texts.forEach { println("  $it") } }
            }
            ShadowLog.getLogsForTag("InAppUpdate").forEach { println("InAppUpdate: ${it.msg}") }
            // The directory comes from the "screenshot.dir" system property and defaults to
            // "target".
            val file = File(System.getProperty("screenshot.dir", "target"), "start.png")
            file.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: $file")
        }
    }
}
