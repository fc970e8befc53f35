/*
 * Renders the launcher activity's screen to a PNG after starting the local server. Each window
 * root is measured with AT_MOST specs of 1080 by 1920, and the roots are drawn centred on one
 * canvas, largest first.
 */
package com.albevex.jhca

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, as the host does it: the stand-in server runs, the settings point at it, the
 * manifest's launcher activity is launched; prints what the screen shows and saves
 * target/start.png. Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        val server = startStandIn()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // The condition is always false, so this just runs 500 ms of looper time for startup work.
        idleUntil(500) { false }
        println("Screen of ${launcher.simpleName}:")
        screenTexts().forEach { println("  $it") }
        val w = 1080
        val h = 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val roots = windowRoots().onEach {
            // AT_MOST lets a dialog root keep its wrapped size, and it is then laid out at the
            // origin with that size.
            it.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
        }
        // Largest area first, so the activity's root is drawn under smaller windows such as
        // dialogs.
        for (root in roots.sortedByDescending { it.measuredWidth * it.measuredHeight }) {
            canvas.save()
            // Centres each root; for example, a 1080 by 1600 root is moved by (0, 160).
            canvas.translate((w - root.measuredWidth) / 2f, (h - root.measuredHeight) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        File("target").mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png")
        activity.finish()
        server.stop()
    }
}
