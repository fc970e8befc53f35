/*
 * Checks the app's ad placements once adsOn has set SerialConfig: a feed ad in the home container
 * and the wiki list, a reward gate before a favourite is saved, and a splash ad followed by
 * SplashAdActivity. The last test replaces AdHost.adapterClasses with CountingEntry and shows
 * that, without adsOn, no adapter entry is ever constructed.
 */
package com.albevex.jhca.ad

import adhost.AdHost
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.albevex.jhca.MainActivity
import com.albevex.jhca.R
import com.albevex.jhca.SerialConfig
import com.albevex.jhca.SplashActivity
import com.albevex.jhca.copyOfData
import com.albevex.jhca.homepage.HomePageFragment
import com.albevex.jhca.homepage.bean.BookDataProvider
import com.albevex.jhca.idleUntil
import com.albevex.jhca.startStandIn
import com.albevex.jhca.wiki.WikiDynamicItem
import com.albevex.jhca.wiki.WikiFragment
import com.albevex.jhca.wiki.WiliDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** An adapter entry that only counts how often the host asks for one. */
class CountingEntry {
    /**
     * Each construction adds one to the shared counter, which the test resets before use.
     */
    init {
        created++
    }

    companion object {
        /**
         * Kept on the companion, so every instance counts into one value.
         */
        var created = 0
    }
}

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Sets AdFlag to 1 plus the app, feed, reward and splash ids; the feed id later shows up in
     * the feed ad's text.
     */
    private fun adsOn() {
        SerialConfig.AdFlag = 1
        SerialConfig.ADID = "app1"
        SerialConfig.FEED_AD = "feed1"
        SerialConfig.REWARD_AD = "reward1"
        SerialConfig.SPLASH_AD = "splash1"
    }

    /**
     * True when the stored fav_list string contains an entry with id "2"; the default "[]" gives
     * false.
     */
    private fun favSaved() = RuntimeEnvironment.getApplication().getSharedPreferences("fav_books", 0)
        .getString("fav_list", "[]")!!.contains("\"id\":\"2\"")

    /**
     * Opens the wiki detail for the second book from BookDataProvider, the one whose favourite
     * these tests save.
     */
    private fun wikiDetail(): WiliDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WiliDetailActivity::class.java)
            .putExtra("extra_book", BookDataProvider.getAllBooks()[1])
        return Robolectric.buildActivity(WiliDetailActivity::class.java, intent).setup().get()
    }

    /**
     * The second child of the reward dialog's content root is the control clicked to close the
     * video.
     */
    private fun closeButtonOfVideo(): View {
        val root = (ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        return root.getChildAt(1)
    }

    @Test
    fun feedAdLandsInTheHomeContainer() {
        adsOn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is HomePageFragment && it.view != null } })
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().first()
        assertTrue(idleUntil { home.binding.feedContainer.childCount == 1 })
        // The ad's TextView is the first child of the container's only child, and its text
        // includes the feed id.
        assertEquals("百度广告 feed1", ((home.binding.feedContainer.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())

        val wiki = main.supportFragmentManager.fragments.filterIsInstance<WikiFragment>().first()
        val list = wiki.binding.recyclerView.adapter!!
        // The list has 63 items with an ad at position 1, and switching with tabUpdate keeps the
        // ad there.
        assertEquals(63, list.itemCount)
        assertEquals(WikiDynamicItem.TYPE_AD, list.getItemViewType(1))
        wiki.binding.tabUpdate.performClick()
        assertEquals(WikiDynamicItem.TYPE_AD, list.getItemViewType(1))
    }

    @Test
    fun favouriteBehindTheRewardGateIsSavedOnRewardOnly() {
        adsOn()
        val detail = wikiDetail()
        val fav = detail.findViewById<View>(R.id.btn_fav)
        fav.performClick()
        // Closing the video early saves nothing, even after 3500 ms, and the label stays 收藏.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        closeButtonOfVideo().performClick()
        idleUntil(3500) { false }
        assertTrue(!favSaved())
        assertEquals("收藏", detail.findViewById<TextView>(R.id.tv_fav).text.toString())

        // The second attempt is left to run without closing, and it saves within 5000 ms.
        fav.performClick()
        assertTrue(idleUntil(5000) { favSaved() })
        assertEquals("已收藏", detail.findViewById<TextView>(R.id.tv_fav).text.toString())
    }

    @Test
    fun splashAdShowsThenTheAppGoesOnThroughTheUnlockScreen() {
        val data = copyOfData()
        val config = File(data, "app/config.json")
        // Only the splash placement gets an id besides reward; feedAd and screenAd are empty for
        // this run.
        config.writeText(
            """{"code":"200","msg":"ok","data":{"status":1,"version":"2.0.6","versionNote":"","pathUrl":"",""" +
                """"adId":"app1","splashAd":"splash1","rewardAd":"reward1","feedAd":"","screenAd":"","adNum":0}}"""
        )
        val server = startStandIn(data)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree).performClick()
            // The splash ad fills flContent before any activity starts; SplashAdActivity follows
            // within 4000 ms.
            assertTrue(idleUntil { splash.binding.flContent.childCount == 1 })
            assertEquals(null, shadowOf(splash).peekNextStartedActivity())
            assertTrue(idleUntil(4000) { shadowOf(splash).peekNextStartedActivity() != null })
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(SplashAdActivity::class.java.name, next.component!!.className)

            val unlock = Robolectric.buildActivity(SplashAdActivity::class.java, next).setup().get()
            // btnLine1 opens an AlertDialog, and its positive button leads to MainActivity within
            // 5000 ms.
            unlock.binding.btnLine1.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(idleUntil(5000) { shadowOf(unlock).peekNextStartedActivity() != null })
            assertEquals(MainActivity::class.java.name, shadowOf(unlock).nextStartedActivity.component!!.className)
        } finally {
            server.stop()
        }
    }

    @Test
    fun withTheAdFlagOffNoAdIsAskedFor() {
        // Any ad request would construct CountingEntry, so a count of 0 shows no request was made.
        AdHost.adapterClasses = listOf(CountingEntry::class.java.name)
        CountingEntry.created = 0
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil(500) { false }
        // With ads off, the favourite is saved by the click itself, with no waiting.
        wikiDetail().findViewById<View>(R.id.btn_fav).performClick()
        assertTrue(favSaved())
        assertEquals(0, CountingEntry.created)
        assertEquals(0, main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().first().binding.feedContainer.childCount)
    }
}
