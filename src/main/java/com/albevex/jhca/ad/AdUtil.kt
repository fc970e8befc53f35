/*
 * Wraps AdHost.load for the app's three ad uses, each reading the app id and slot id from
 * SerialConfig. Feed and splash ads share showInContainer, which places the view returned by the
 * ad's show into a container. The reward ad's view is never placed, and its result arrives through
 * AdListener.
 */
package com.albevex.jhca.ad

import adhost.AdHost
import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.albevex.jhca.SerialConfig

/** The app's ads, through the mediation host: feed ads in a container, the reward gate, the splash ad. */
object AdUtil {

    interface AdListener {
        fun onSuccess()
        fun onFailure()
    }

    /** Puts a feed ad into [container]; an ad that fails leaves it empty. */
    @JvmStatic
    fun requestFeedsAd(activity: Activity, container: ViewGroup) =
        showInContainer(activity, container, AdHost.TYPE_NATIVE, SerialConfig.FEED_AD, null)

    /** Plays a reward ad: onSuccess once the reward is earned, onFailure when it fails or is closed before. */
    @JvmStatic
    fun requestRewardAd(activity: Activity, listener: AdListener) {
        AdHost.load(activity, SerialConfig.ADID, AdHost.TYPE_REWARD, SerialConfig.REWARD_AD, object : AdHost.LoadCallback {
            override fun onLoaded(ad: AdHost.Ad) {
                // One flag per loaded ad guards both callbacks: onSuccess fires at most once, and
                // a close after the reward adds nothing.
                var rewarded = false
                ad.events = object : AdHost.AdEvents {
                    override fun onReward() {
                        if (rewarded) return
                        rewarded = true
                        listener.onSuccess()
                    }

                    override fun onClose() {
                        if (!rewarded) listener.onFailure()
                    }
                }
                // The returned view is ignored, since the reward ad shows itself.
                ad.show(activity)
            }

            override fun onFailed(code: Int, message: String) {
                Log.w("AdUtil", "reward ad failed: $code $message")
                listener.onFailure()
            }
        })
    }

    /** Shows the splash ad in [container]; [next] runs once when it is closed or fails. */
    @JvmStatic
    fun showSplashAd(activity: Activity, container: ViewGroup, next: () -> Unit) =
        showInContainer(activity, container, AdHost.TYPE_SPLASH, SerialConfig.SPLASH_AD, next)

    private fun showInContainer(activity: Activity, container: ViewGroup, type: Int, slotId: String, done: (() -> Unit)?) {
        AdHost.load(activity, SerialConfig.ADID, type, slotId, object : AdHost.LoadCallback {
            override fun onLoaded(ad: AdHost.Ad) {
                // Feed ads pass no done, so they get no events object.
                if (done != null) ad.events = object : AdHost.AdEvents {
                    override fun onClose() = done()
                }
                // Clearing first leaves only the new ad in the container; a null view from show
                // leaves it empty.
                container.removeAllViews()
                ad.show(activity)?.let { container.addView(it) }
            }

            override fun onFailed(code: Int, message: String) {
                Log.w("AdUtil", "ad $type failed: $code $message")
                // The splash path goes on even when the ad fails, while feed ads just stay empty.
                done?.invoke()
            }
        })
    }
}
