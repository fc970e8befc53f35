/*
 * Adds a click listener extension that drops repeat clicks within a time window.
 */
package com.albevex.jhca.base

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

/** Runs [block] on a click, ignoring further clicks within [interval]. */
fun View.throttleClick(
    interval: Long = 500,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    block: View.() -> Unit
) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The window is measured from the last accepted click: with 500 ms, clicks at 1000, 1300
        // and 1600 ms run, skip and run, because an ignored click leaves last unchanged.
        if (last == 0L || now - last >= unit.toMillis(interval)) {
            last = now
            block()
        }
    }
}
