/*
 * Checks HomePageFragment inside MainActivity with the local server running. The banner loads
 * three books and advances by itself with dot indicators, the recommended grid and the tabbed
 * lists fill in, and a tap on any of them starts ComicDetailActivity. open starts the server and
 * waits for the fragment's view before any test reads home, and stop closes the server after each
 * test.
 */
package com.albevex.jhca.homepage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albevex.jhca.MainActivity
import com.albevex.jhca.R
import com.albevex.jhca.homepage.adapter.TabViewPagerAdapter
import com.albevex.jhca.idleUntil
import com.albevex.jhca.startStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var server: StandInServer
    private lateinit var main: MainActivity
    private lateinit var home: HomePageFragment

    @Before
    fun open() {
        server = startStandIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment gets its view after setup returns, so the lookup waits until one has a
        // view.
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is HomePageFragment && it.view != null } })
        home = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().first()
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Consumes the queued start, so each call returns the next one.
     */
    private fun nextStarted() = shadowOf(main).nextStartedActivity

    @Test
    fun bannerLoadsAdvancesWithDotsAndOpensDetail() {
        // Waits for three entries that all have names before reading them.
        assertTrue(idleUntil { home.bannerBooks.size == 3 && home.bannerBooks.all { it.name.isNotEmpty() } })
        assertEquals(listOf("死亡笔记", "一人之下", "狐妖小红娘"), home.bannerBooks.map { it.name })
        // Cover URLs come from seriesThumbnailUrl with the series id, "1" for the first banner
        // book.
        assertEquals(seriesThumbnailUrl("1"), home.bannerBooks[0].coverUrl)
        val pager = home.binding.vpBanner
        val start = pager.currentItem
        // Waits up to 3500 ms for one automatic step; the assert after it fails if the pager did
        // not move.
        idleUntil(3500) { pager.currentItem == start + 1 }
        assertEquals(start + 1, pager.currentItem)
        // After the step, the second dot uses circle_7d_r7 and the first is dimmed to alpha 0.5.
        assertEquals(R.drawable.circle_7d_r7, shadowOf(home.binding.indicator2.background).createdFromResId)
        assertEquals(0.5f, home.binding.indicator1.alpha)

        // ViewPager2's first child is its internal RecyclerView, which holds the page views.
        val rv = pager.getChildAt(0) as RecyclerView
        rv.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        val intent = nextStarted()
        assertEquals(ComicDetailActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun recommendedGridLoadsWithCoversAndOpensDetail() {
        assertTrue(idleUntil { home.recommendBooks.size == 3 && home.recommendBooks.all { it.name.isNotEmpty() } })
        assertEquals("狐妖小红娘", home.recommendBooks[0].name)
        assertEquals(seriesThumbnailUrl("3"), home.recommendBooks[0].coverUrl)
        val grid = home.binding.rvRemBookList
        // Measured and laid out so the grid binds its rows.
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 2000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ComicDetailActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun tabbedListsShowBookRowsThatOpenDetail() {
        val adapter = home.binding.vpContent.adapter as TabViewPagerAdapter
        // Four tab titles come from the adapter, and the first is also shown on the TabLayout.
        assertEquals(listOf("热门", "最新", "连载", "完结"), (0 until adapter.itemCount).map { adapter.getTabTitle(it) })
        assertEquals("热门", home.binding.tabLayout.getTabAt(0)!!.text)
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is HomeTabFragment && it.view != null } })
        val page = main.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().first()
        val rows = page.binding.rvTask
        // The first tab's list holds 7 rows.
        assertEquals(7, rows.adapter!!.itemCount)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 3000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        row.performClick()
        val intent = nextStarted()
        assertEquals(ComicDetailActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun indicatorFollowsBookIndexAndHidesUnusedDots() {
        assertTrue(idleUntil { home.bannerBooks.size == 3 })
        // With only two banner books left, updateIndicator(1) hides the third dot, shows the
        // second at full alpha and dims the first.
        home.bannerBooks.removeAt(2)
        home.updateIndicator(1)
        assertEquals(android.view.View.GONE, home.binding.indicator3.visibility)
        assertEquals(1f, home.binding.indicator2.alpha)
        assertEquals(0.5f, home.binding.indicator1.alpha)
    }
}
