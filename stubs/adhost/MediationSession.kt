// Stand-in for the mediation SDK (not served): one load, tried on each adapter in turn.
package adhost

import android.app.Activity

internal class MediationSession(
    private val activity: Activity,
    private val appId: String,
    private val type: Int,
    private val slotId: String,
    private val entries: List<Any>,
    private val callback: AdHost.LoadCallback
) {
    private var index = 0

    fun next() {
        if (index >= entries.size) return callback.onFailed(-1, "no fill")
        index++
        next()
    }
}
