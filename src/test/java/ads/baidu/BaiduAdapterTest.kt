package ads.baidu

import a.b.c.d.e.f.bdu.BduFunction
import android.app.Activity
import android.view.View
import com.albevex.jhca.idleUntil
import mediation.BaseBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private fun load(provider: Any, type: Int, slotId: String): Any {
        reports.clear()
        call(call(provider, type)!!, 8241, 8009 to activity, 8424 to slot(8430 to host, 8431 to slotId))
        assertTrue("type $type", idleUntil { 8107 in codes() })
        return (reports.first { it.get(-99999987) == 8107 }.get(8303) as List<*>).single()!!
    }

    @Test
    fun hostInitialisesAndEveryLoaderLoadsAnAdThatReportsShowAndClick() {
        val provider = provider()
        val init = call(provider, 10000)!!
        call(init, 8240, 8009 to activity, 8424 to slot(8430 to host, 8440 to "app1", 8441 to "漫画"))
        assertEquals(listOf(8266, 8122), codes())
        assertEquals("9.372", call(init, 8104))

        for (type in 20001..20007) {
            val view = call(load(provider, type, "slot$type"), BaseBridge.CODE_SHOW, 8009 to activity) as View?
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
        val feed = call(load(provider(), 20006, "feed"), BaseBridge.CODE_SHOW, 8009 to activity) as View
        activity.setContentView(feed)
        assertTrue(idleUntil { 8145 in codes() })
        feed.performClick()
        assertEquals(listOf(8146, 8130, 8150), codes().filter { it in listOf(8146, 8130, 8150) })

        val splash = load(provider(), 20001, "splash") as AdController
        activity.setContentView(call(splash, BaseBridge.CODE_SHOW, 8009 to activity) as View)
        activity.setContentView(View(activity))
        assertTrue(8197 in codes())
        assertTrue(splash.ecommerceDismissed)
        // Given a slot config of its own, the wrapping ad answers for itself through the host.
        call(splash, 8241, 8009 to activity, 8424 to slot(8430 to host, 8431 to "splash"))
        assertFalse(splash.isReady)
        assertTrue(8110 in codes())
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
    fun sdkVersionIsComparedNumberByNumberAndAdTypesMap() {
        assertTrue(BaiduAdHelper.isSdkVersionAtLeast("9.37"))
        assertTrue(!BaiduAdHelper.isSdkVersionAtLeast("10.0"))
        assertEquals(4, BaiduAdHelper.mapAdType(2))
        assertEquals(-1, BaiduAdHelper.mapAdType(5))
    }
}
