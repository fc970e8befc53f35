/*
 * Helpers shared by the Robolectric tests: a local server whose address is written into the app's
 * network settings, a disposable copy of its data, a looper-driven wait, and readers for on-screen
 * windows and texts.
 */
package com.albevex.jhca

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.albevex.jhca.homepage.comicServerHost
import com.drake.net.NetConfig
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File
import java.time.Duration

/** Starts the stand-in server on 127.0.0.1 over [data] and points the app's settings at it. */
fun startStandIn(data: File = File("stubs/server/data")): StandInServer {
    val server = StandInServer(data)
    val base = server.start()
    // Both NetConfig.host and comicServerHost get the same base, so both request paths reach this
    // server.
    NetConfig.host = base
    comicServerHost = base
    return server
}

/** A copy of the shipped data folder, for a run that changes it. */
fun copyOfData(): File {
    val dir = kotlin.io.path.createTempDirectory("standin").toFile()
    // Copies into the temp directory itself, so the copy has the same layout, for example
    // app/config.json.
    File("stubs/server/data").copyRecursively(dir)
    return dir
}

/** Runs the main looper until [done] holds, for up to [ms] of its clock; background work goes on meanwhile. */
fun idleUntil(ms: Long = 5000, done: () -> Boolean): Boolean {
    // Steps 10 ms of looper time per check, so the default 5000 gives 500 checks. The real 5 ms
    // sleep gives background threads time between steps. With ms under 10 there are no steps, and
    // it returns false without checking.
    repeat((ms / 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return true
        Thread.sleep(5)
    }
    return false
}

/** The root views of every window on screen, the activity's and its dialogs'. */
fun windowRoots(): List<View> {
    val wm = WindowManagerGlobal.getInstance()
    // Names whose root view no longer resolves are dropped by mapNotNull.
    return wm.viewRootNames.mapNotNull { wm.getRootView(it) }
}

/** The texts a user can read in [root], in layout order. */
fun visibleTexts(root: View): List<String> = when {
    // A view that isShown reports as hidden, including one under a hidden parent, adds nothing;
    // blank texts are dropped too.
    !root.isShown -> emptyList()
    root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
    root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
    else -> emptyList()
}

fun screenTexts(): List<String> = windowRoots().flatMap { visibleTexts(it) }
