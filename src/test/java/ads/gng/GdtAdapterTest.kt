package ads.gng

import a.b.c.d.e.f.gng.GngFunction
import ad.banner.BannerAd
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.albevex.jhca.idleUntil
import com.qq.e.ads.banner2.UnifiedBannerView
import gdt.GdtAdManager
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
class GdtAdapterTest : AdapterHost({ if (it == 8110) true else null }) {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun provider() = call(GngFunction(), 9000)!!

    private fun load(type: Int, slotId: String): Any {
        reports.clear()
        call(call(provider(), type)!!, 8241, 8009 to activity, 8424 to slot(8430 to host, 8431 to slotId))
        assertTrue(idleUntil { 8107 in codes() })
        return (reports.first { it.get(-99999987) == 8107 }.get(8303) as List<*>).single()!!
    }

    @Test
    fun initReachesTheHostAndAnswersItsCodes() {
        GdtAdManager.initialized = false
        val init = call(provider(), 10000)!!
        call(init, 8240, 8009 to activity, 8424 to slot(8430 to host, 8440 to "gdt1", 8425 to mapOf("limit_personalized_ads" to true)))
        assertEquals(listOf(8266, 8122), codes())
        assertEquals("4.680.1550.0", call(init, 8101))
        assertEquals("4.680.1550", call(init, 8104))
        assertEquals(mapOf("limit_personalized_ads" to true), call(init, 8105))
        val info = call(init, 8103, 8006 to mapOf("k" to "v")) as Map<*, *>
        assertEquals("gdt1", info["appId"])
        assertEquals(false, info["personalized"])
        call(init, 8124, 8517 to slot(8425 to mapOf("limit_personalized_ads" to false)))
        assertEquals(true, (call(init, 8103) as Map<*, *>)["personalized"])
        assertEquals(0, call(init, 8126))

        val later = call(provider(), 10000)!!
        call(later, 8240, 8009 to activity, 8424 to slot(8430 to host, 8440 to "gdt1"))
        call(later, 8124, 8517 to slot(8425 to mapOf("limit_personalized_ads" to true)))
        assertEquals(false, (call(later, 8103) as Map<*, *>)["personalized"])
    }

    @Test
    fun bannerAttachesItsViewReportsShowAndClickAndGetsTheWinNotice() {
        val ad = load(20002, "banner1")
        assertTrue(8111 in codes())
        val view = call(ad, BaseBridge.CODE_SHOW, 8009 to activity) as ViewGroup
        val banner = view.getChildAt(0) as UnifiedBannerView
        activity.setContentView(view)
        assertTrue(idleUntil { 1008 in codes() })
        banner.performClick()
        assertTrue(1009 in codes())
        assertEquals(2, call(ad, BannerAd.CODE_READY))
        call(ad, BannerAd.CODE_WIN, 8016 to 150.0)
        assertEquals(150, banner.winPrice)
    }

    @Test
    fun interstitialAndNativeLoadAndReportTheirEvents() {
        val interstitial = load(20003, "inter1")
        call(interstitial, BaseBridge.CODE_SHOW, 8009 to activity)
        assertTrue(8113 in codes())
        assertTrue(idleUntil(4000) { 60007 in codes() })
        assertTrue(60005 in codes())
        val root = (ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        root.getChildAt(0).performClick()
        root.getChildAt(1).performClick()
        assertEquals(listOf(8130, 1014), codes().filter { it == 8130 || it == 1014 })

        val native = load(20006, "native1")
        val view = call(native, BaseBridge.CODE_SHOW, 8009 to activity) as View
        activity.setContentView(view)
        assertTrue(idleUntil { 60009 in codes() })
        view.performClick()
        assertTrue(8130 in codes())
    }

    @Test
    fun emptySlotReportsFailure() {
        reports.clear()
        call(call(provider(), 20002)!!, 8241, 8009 to activity, 8424 to slot(8430 to host, 8431 to ""))
        assertTrue(idleUntil { 8108 in codes() })
        assertEquals("no fill", reports.first { it.get(-99999987) == 8108 }.get(8015))
    }
}
