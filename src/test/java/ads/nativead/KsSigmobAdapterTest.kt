/*
 * Drives two adapter entries, KouFunction and SobFunction, through the AdapterHost bridge. Each
 * test asks an entry for a provider and an init object, initialises it with the activity and app
 * id "app1", and then loads ads of several integer types. Each ad is shown, clicked and, for the
 * native types, destroyed, while the test checks the report codes gathered in reports. load needs
 * the provider that initAndAnswer returns. reports is shared by every step, so each helper clears
 * it first. At the end, an empty slot id is used to check the report keyed 8108.
 */
package ads.nativead

import a.b.c.d.e.f.kou.KouFunction
import a.b.c.d.e.f.sob.SobFunction
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.albevex.jhca.idleUntil
import com.kwad.sdk.api.KsAdSDK
import com.sigmob.windad.WindAds
import mediation.BaseBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import ads.AdapterHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KsSigmobAdapterTest : AdapterHost() {
    /**
     * Built and set up once per test instance. The same activity goes in as key 8009 to init, load
     * and show, and each shown view becomes its content so the view is attached to a window.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Returns a Pair of provider and init object typed as Any, so callers cast to Pair<*, *>
     * before destructuring. Calling 8240 with the activity and a slot of host and "app1" must
     * yield exactly the codes 8266 then 8122, in that order.
     */
    private fun initAndAnswer(entry: Any): Any {
        val provider = call(entry, 9000)!!
        val init = call(provider, 10000)!!
        // Cleared after 9000 and 10000, so only what 8240 reports is compared.
        reports.clear()
        call(init, 8240, 8009 to activity, 8424 to slot(8430 to host, 8440 to "app1"))
        assertEquals(listOf(8266, 8122), codes())
        return provider to init
    }

    /**
     * Asks the provider for the loader of the given type and calls 8241 with a slot naming slotId.
     * It then waits for report code 8107 or 8108 and returns the single element of the list under
     * 8303 in the first 8107 report. It returns null when there is no 8107 report or it has no
     * 8303 entry, and single() throws unless that list holds exactly one item.
     */
    private fun load(provider: Any, type: Int, slotId: String): Any? {
        reports.clear()
        call(call(provider, type)!!, 8241, 8009 to activity, 8424 to slot(8430 to host, 8431 to slotId))
        // idleUntil gives false after its default 5000 ms, so a loader that reports neither code
        // fails here instead of returning null.
        assertTrue(idleUntil { 8107 in codes() || 8108 in codes() })
        return (reports.firstOrNull { it.get(-99999987) == 8107 }?.get(8303) as List<*>?)?.single()
    }

    @Test
    fun kuaishouInitsAnswersVersionsAndItsLoaderLoads() {
        val (provider, init) = initAndAnswer(KouFunction()) as Pair<*, *>
        assertEquals("5.3.20.1.0", call(init!!, 8101))
        assertEquals("3.3.69", call(init, 8104))
        // A second init from a fresh KouFunction receives 8124 with 8451 set to true. The check
        // after it reads KsAdSDK.isPersonalRecommend, a library-wide value, which is then false.
        val (_, later) = initAndAnswer(KouFunction()) as Pair<*, *>
        call(later!!, 8124, 8517 to slot(8451 to true))
        assertEquals(false, KsAdSDK.isPersonalRecommend())
        // Type 20006 with slot "ks1" must give an ad object, and code 8111 is reported during that
        // load.
        val ad = load(provider!!, 20006, "ks1")!!
        assertTrue(8111 in codes())
        val view = call(ad, BaseBridge.CODE_SHOW, 8009 to activity) as View
        activity.setContentView(view)
        // 8113 is polled after the view is attached, while 8130 is checked right after
        // performClick with no looper run.
        assertTrue(idleUntil { 8113 in codes() })
        view.performClick()
        assertTrue(8130 in codes())
        // An empty slot id yields no 8107 report, so load returns null; the 8108 report carries
        // 40003 under key 8014.
        assertEquals(null, load(provider, 20006, ""))
        assertEquals(40003, reports.first { it.get(-99999987) == 8108 }.get(8014))
    }

    @Test
    fun sigmobNativeAdBindsMediaWhenVisibleReportsEventsAndIsDestroyed() {
        val (provider, init) = initAndAnswer(SobFunction()) as Pair<*, *>
        assertEquals("4.25.14.0", call(init!!, 8101))
        assertEquals("4.25.14", call(init, 8104))
        assertEquals("app1:11", call(init, 8102))
        // This slot also sets 8450 to 1; afterwards both WindAds.sharedAds() flags read false.
        call(init, 8124, 8517 to slot(8451 to true, 8450 to 1))
        assertEquals(false, WindAds.sharedAds().isPersonalizedAdvertisingOn)
        assertEquals(false, WindAds.sharedAds().isAdult)

        // Type 20005 returns a NativeAdSlot whose shown view is a LinearLayout. Its second child
        // is the media FrameLayout, which stays empty until the view is attached and the looper
        // has run.
        val slot = load(provider!!, 20005, "sig1") as NativeAdSlot
        val view = call(slot, BaseBridge.CODE_SHOW, 8009 to activity) as LinearLayout
        val media = view.getChildAt(1) as FrameLayout
        assertEquals(0, media.childCount)
        activity.setContentView(view)
        assertTrue(idleUntil { 8113 in codes() && media.childCount == 1 })
        view.performClick()
        assertTrue(8130 in codes())
        // CODE_DESTROY on the slot marks its nativeAdData destroyed.
        call(slot, NativeAdSlot.CODE_DESTROY)
        assertTrue(slot.nativeAdData.destroyed)

        // Type 20001 returns a NativeAdLoader.AdCallback, which reports 1008 and 1009 where 20005
        // reported 8113 and 8130. Destroying it sets destroyed on both its adData and its loader's
        // unifiedAd.
        val older = load(provider, 20001, "sig2") as NativeAdLoader.AdCallback
        val oldView = call(older, BaseBridge.CODE_SHOW, 8009 to activity) as View
        activity.setContentView(oldView)
        assertTrue(idleUntil { 1008 in codes() })
        oldView.performClick()
        assertTrue(1009 in codes())
        call(older, NativeAdSlot.CODE_DESTROY)
        assertTrue(older.adData.destroyed && older.loader.unifiedAd.destroyed)

        // For this entry, the 8108 report carries a message under 8015 instead of a code under
        // 8014.
        assertEquals(null, load(provider, 20005, ""))
        assertEquals("no fill", reports.first { it.get(-99999987) == 8108 }.get(8015))
    }

    @Test
    fun sigmobInterstitialFeedSplashAndRewardLoadThroughTheFactoryAndReportTheirEvents() {
        val (provider, _) = initAndAnswer(SobFunction()) as Pair<*, *>
        // Each type runs the same show, click and empty-slot steps.
        for (type in listOf(20003, 20004, 20006, 20007)) {
            val ad = load(provider!!, type, "sig$type")!!
            // A null result means the ad opened a dialog; the click target is then the first child
            // of the first child of that dialog's content frame.
            val view = call(ad, BaseBridge.CODE_SHOW, 8009 to activity) as View?
            val target = if (view == null) {
                ((ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
            } else {
                activity.setContentView(view)
                // For 20006 the click goes to the first child of the returned container, not to
                // the container.
                if (type == 20006) (view as ViewGroup).getChildAt(0) else view
            }
            assertTrue("type $type shows", idleUntil { 8113 in codes() })
            target.performClick()
            assertTrue("type $type clicks", 8130 in codes())
            // After the click, 20006 and 20007 each report one more code, 1014 and 60007, within
            // 4000 ms.
            if (type == 20006) assertTrue(idleUntil(4000) { 1014 in codes() })
            if (type == 20007) assertTrue(idleUntil(4000) { 60007 in codes() })
            assertEquals(null, load(provider, type, ""))
            // The 8108 report has 600100 under 8014 for all four types.
            assertEquals(600100, reports.first { it.get(-99999987) == 8108 }.get(8014))
        }
    }
}
