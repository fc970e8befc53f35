// Stand-in for the mediation SDK (not served): the host's part only. It creates the ad-network
// adapters by class name, initialises them and loads an ad of a type into a slot through them,
// and hands back the loaded ad with the events that the adapter reports.
package adhost

import android.app.Activity
import android.util.Log
import android.view.View

object AdHost {
    const val TYPE_SPLASH = 20001
    const val TYPE_BANNER = 20002
    const val TYPE_INTERSTITIAL = 20003
    const val TYPE_REWARD = 20004
    const val TYPE_FULL_VIDEO = 20005
    const val TYPE_NATIVE = 20006
    const val TYPE_EXPRESS = 20007

    /** Adapter entry classes, tried in order; set by the app's set-up. */
    var adapterClasses: List<String> = emptyList()

    /** What a loaded ad reports. */
    interface AdEvents {
        fun onShow() {}
        fun onClick() {}
        fun onClose() {}
        fun onReward() {}
    }

    interface LoadCallback {
        fun onLoaded(ad: Ad)
        fun onFailed(code: Int, message: String)
    }

    /** A loaded ad: its view (for feed, banner and splash ads) and the events its adapter reports. */
    class Ad(val network: String, val view: View?, private val onShow: (Activity) -> Unit) {
        var events: AdEvents = object : AdEvents {}

        fun show(activity: Activity) = onShow(activity)
    }

    /** Loads an ad of [type] for [slotId] through the first adapter that fills it. */
    fun load(activity: Activity, appId: String, type: Int, slotId: String, callback: LoadCallback) {
        val entries = adapterClasses.mapNotNull { name ->
            try {
                Class.forName(name).getDeclaredConstructor().newInstance()
            } catch (e: ReflectiveOperationException) {
                Log.w("AdHost", "adapter $name is not there: $e")
                null
            }
        }
        if (entries.isEmpty()) return callback.onFailed(-1, "no adapter")
        MediationSession(activity, appId, type, slotId, entries, callback).next()
    }
}
