package ads.baidu

import a.b.c.d.e.f.bdu.BduFunction
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.albevex.jhca.idleUntil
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
class BaiduAdapterTest : AdapterHost() {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun provider() = call(BduFunction(), 9000)!!

    @Test
    fun hostInitialisesAndEveryLoaderLoadsAnAdThatReportsShowAndClick() {
        val provider = provider()
        val init = call(provider, 10000)!!
        call(init, 8240, 8009 to activity, 8424 to slot(8430 to host, 8440 to "app1", 8441 to "漫画"))
        assertEquals(listOf(8266, 8122), codes())
        assertEquals("9.372", call(init, 8104))

        for (type in 20001..20007) {
            reports.clear()
            val loader = call(provider, type)!!
            call(loader, 8241, 8009 to activity, 8424 to slot(8430 to host, 8431 to "slot$type"))
            assertTrue("type $type", idleUntil { 8107 in codes() })
            val ad = (reports.first { it.get(-99999987) == 8107 }.get(8303) as List<*>).single()!!
            val view = call(ad, BaseBridge.CODE_SHOW, 8009 to activity) as View?
            if (view != null) {
                activity.setContentView(view)
                idleUntil(100) { 8113 in codes() }
                view.performClick()
            } else {
                val dialog = ShadowDialog.getLatestDialog()
                ((dialog.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup)
                    .getChildAt(0).performClick()
            }
            assertTrue("type $type shows", 8113 in codes())
            assertTrue("type $type clicks", codes().indexOf(8130) > codes().indexOf(8113))
        }
    }

    @Test
    fun feedDownloadWindowPausesItsVideoAndSplashShakeViewsAreDismissedWithTheAd() {
        call(call(provider(), 20006)!!, 8241, 8009 to activity, 8424 to slot(8430 to host, 8431 to "feed"))
        assertTrue(idleUntil { 8107 in codes() })
        val feed = call((reports.first { it.get(-99999987) == 8107 }.get(8303) as List<*>).single()!!, BaseBridge.CODE_SHOW, 8009 to activity) as View
        activity.setContentView(feed)
        assertTrue(idleUntil { 8145 in codes() })
        feed.performClick()
        assertEquals(listOf(8146, 8130, 8150), codes().filter { it in listOf(8146, 8130, 8150) })

        reports.clear()
        call(call(provider(), 20001)!!, 8241, 8009 to activity, 8424 to slot(8430 to host, 8431 to "splash"))
        assertTrue(idleUntil { 8107 in codes() })
        val splash = (reports.first { it.get(-99999987) == 8107 }.get(8303) as List<*>).single() as AdController
        activity.setContentView(call(splash, BaseBridge.CODE_SHOW, 8009 to activity) as View)
        activity.setContentView(View(activity))
        assertTrue(8197 in codes())
        assertTrue(splash.ecommerceDismissed)
    }

    @Test
    fun emptySlotReportsFailureWithCodeAndMessage() {
        val loader = call(provider(), 20006)!!
        call(loader, 8241, 8009 to activity, 8424 to slot(8430 to host, 8431 to ""))
        assertTrue(idleUntil { 8108 in codes() })
        val failure = reports.first { it.get(-99999987) == 8108 }
        assertEquals(40001, failure.get(8014))
        assertEquals("no fill", failure.get(8015))
    }

    @Test
    fun initWithoutAppIdReportsFailure() {
        init.BaiduInitAdapter.initialized = false
        val init = call(provider(), 10000)!!
        call(init, 8240, 8009 to activity, 8424 to slot(8430 to host))
        assertEquals(listOf(8266, 8123), codes())
    }

    @Test
    fun rewardVideoRewardsAtItsEndAndNotWhenClosedEarly() {
        for (early in listOf(true, false)) {
            reports.clear()
            val loader = call(provider(), 20004)!!
            call(loader, 8241, 8009 to activity, 8424 to slot(8430 to host, 8431 to "r"))
            assertTrue(idleUntil { 8107 in codes() })
            call((reports.first { it.get(-99999987) == 8107 }.get(8303) as List<*>).single()!!, BaseBridge.CODE_SHOW, 8009 to activity)
            val dialog = ShadowDialog.getLatestDialog()
            if (early) {
                val root = (dialog.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
                (root.getChildAt(1) as TextView).performClick()
                idleUntil(3500) { false }
                assertEquals(listOf(8113, 1014), codes().filter { it != 8128 && it != 8107 })
            } else {
                assertTrue(idleUntil(4000) { 60007 in codes() })
                assertTrue(codes().indexOf(8118) < codes().indexOf(60007))
            }
        }
    }

    @Test
    fun sdkVersionIsComparedNumberByNumberAndAdTypesMap() {
        assertTrue(BaiduAdHelper.isSdkVersionAtLeast("9.37"))
        assertTrue(!BaiduAdHelper.isSdkVersionAtLeast("10.0"))
        assertEquals(4, BaiduAdHelper.mapAdType(2))
        assertEquals(-1, BaiduAdHelper.mapAdType(5))
    }
}
