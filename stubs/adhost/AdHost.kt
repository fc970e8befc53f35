// Stand-in for the mediation SDK (not served): the host's part only. It creates each ad-network
// adapter by its class name, asks it for its provider (9000), initialises the network (10000, then
// 8240 with the app id), asks for the loader of the ad type (20001 to 20007) and loads (8241) with
// the slot id; the adapter's reports come back through the callback in the config and the slot:
// 8122/8123 init ok/failed, 8107 loaded {8303 ads}, 8108 failed {8014 code, 8015 message}, and
// the ad's events 8113 show, 8130 click, 1014 close, 60007 reward (and the older 1008 / 60009
// show and 1009 click). Keys of its own in the
// config and slot: 8430 callback, 8431 slot id, 8440 app id, 8441 app name.
package adhost

import android.app.Activity
import android.util.Log
import android.util.SparseArray
import android.view.View
import com.bykv.vk.openvk.api.proto.Bridge
import java.util.function.Function

object AdHost {
    const val TYPE_SPLASH = 20001
    const val TYPE_BANNER = 20002
    const val TYPE_INTERSTITIAL = 20003
    const val TYPE_REWARD = 20004
    const val TYPE_FULL_VIDEO = 20005
    const val TYPE_NATIVE = 20006
    const val TYPE_EXPRESS = 20007

    private const val CODE = -99999987
    private const val RESULT_TYPE = -99999985
    private const val CONTEXT = 8009
    private const val CONFIG = 8424
    private const val CALLBACK = 8430
    private const val SLOT_ID = 8431
    private const val APP_ID = 8440
    private const val APP_NAME = 8441
    private const val SHOW = 8109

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

    /** A loaded ad and the network that filled it. */
    class Ad internal constructor(val network: String, private val target: Any) {
        var events: AdEvents = object : AdEvents {}

        /** Shows the ad: returns its view for a container, or null when it shows itself. */
        fun show(activity: Activity): View? = call(target, SHOW, CONTEXT to activity) as? View
    }

    /** Loads an ad of [type] for [slotId] through the first adapter that fills it. */
    fun load(activity: Activity, appId: String, type: Int, slotId: String, callback: LoadCallback) {
        val appName = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        Session(activity, appId, appName, type, slotId, callback).next()
    }

    private class Session(
        val activity: Activity, val appId: String, val appName: String, val type: Int, val slotId: String,
        val callback: LoadCallback
    ) {
        private var index = 0
        private var lastError = -1 to "no adapter"

        fun next() {
            if (index >= adapterClasses.size) return callback.onFailed(lastError.first, lastError.second)
            val name = adapterClasses[index++]
            try {
                val entry = Class.forName(name).getDeclaredConstructor().newInstance()
                val provider = call(entry, 9000) ?: return next()
                val init = call(provider, 10000) ?: return next()
                var ready = false
                val initCallback = Function<SparseArray<Any?>, Any?> { if (it.get(CODE) == 8122) ready = true; null }
                call(init, 8240, CONTEXT to activity, CONFIG to array(CALLBACK to initCallback, APP_ID to appId, APP_NAME to appName))
                if (!ready) {
                    lastError = -1 to "$name init failed"
                    return next()
                }
                val loader = call(provider, type) ?: return next()
                call(loader, 8241, CONTEXT to activity, CONFIG to array(CALLBACK to slotCallback(name), SLOT_ID to slotId))
            } catch (e: ReflectiveOperationException) {
                Log.w("AdHost", "adapter $name is not there: $e")
                next()
            }
        }

        private fun slotCallback(network: String): Function<SparseArray<Any?>, Any?> {
            var ad: Ad? = null
            return Function { report ->
                when (report.get(CODE)) {
                    8107 -> (report.get(8303) as? List<*>)?.firstOrNull()?.let {
                        ad = Ad(network, it).also { loaded -> callback.onLoaded(loaded) }
                    }
                    8108 -> {
                        lastError = (report.get(8014) as? Int ?: -1) to (report.get(8015)?.toString() ?: "")
                        next()
                    }
                    8113, 1008, 60009 -> ad?.events?.onShow()
                    8130, 1009 -> ad?.events?.onClick()
                    1014 -> ad?.events?.onClose()
                    60007 -> ad?.events?.onReward()
                }
                null
            }
        }
    }

    private fun array(vararg values: Pair<Int, Any?>) = SparseArray<Any?>().apply { values.forEach { put(it.first, it.second) } }

    @Suppress("UNCHECKED_CAST")
    private fun call(target: Any, code: Int, vararg values: Pair<Int, Any?>): Any? {
        val args = array(CODE to code, RESULT_TYPE to Any::class.java, *values)
        return when (target) {
            is Function<*, *> -> (target as Function<SparseArray<Any?>, Any?>).apply(args)
            is Bridge -> target.call(code, { args as SparseArray<Any> }, Any::class.java)
            else -> null
        }
    }
}
