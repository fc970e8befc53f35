/*
 * Robolectric tests for WikiFragment's tabbed lists and the WorkFragment shelf, both reached
 * through MainActivity. Tab clicks must restyle the tabs and swap the adapter's rows and row
 * types. Card clicks start WiliDetailActivity or pass a BookItemBean in the extra_book extra.
 * Favourites made on the detail screen appear on the shelf, which reloads in onResume. The shelf
 * also shows an add tile while not every book is saved.
 */
package com.albevex.jhca.wiki

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.jhca.MainActivity
import com.albevex.jhca.R
import com.albevex.jhca.homepage.ComicDetailActivity
import com.albevex.jhca.homepage.bean.BookDataProvider
import com.albevex.jhca.idleUntil
import com.albevex.jhca.work.WorkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WikiShelfTest {
    /**
     * Waits until both pages have views, so that their bindings can be used by the tests.
     */
    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { main.supportFragmentManager.fragments.count { (it is WikiFragment || it is WorkFragment) && it.view != null } == 2 })
        return main
    }

    private inline fun <reified T> MainActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * A layout 20000 pixels tall lets the RecyclerView bind many rows at once, so a lookup by
     * position finds a holder instead of null.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1000, 20000) }

    /**
     * Lays out again on every call, so rows changed by a tab switch are bound before they are
     * read.
     */
    private fun RecyclerView.row(i: Int) = laidOut().findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun wikiListsSwitchWithTheirTabsAndCardsOpenTheirBook() {
        val main = main()
        val wiki = main.page<WikiFragment>()
        val list = wiki.binding.recyclerView
        // The all tab is active at start, with 62 entries.
        assertEquals(62, list.adapter!!.itemCount)
        assertEquals("死亡笔记", list.row(0).findViewById<TextView>(R.id.tv_title).text.toString())

        wiki.binding.tabUpdate.performClick()
        // The selected tab gets white text, and the other tabs #333333.
        assertEquals(Color.WHITE, wiki.binding.tabUpdate.currentTextColor)
        assertEquals(Color.parseColor("#333333"), wiki.binding.tabAll.currentTextColor)
        assertEquals(31, list.adapter!!.itemCount)
        // On this tab the first row uses the big layout; on the author tab below, it uses the card
        // layout.
        assertEquals(WikiDynamicItem.TYPE_BIG, list.adapter!!.getItemViewType(0))
        list.row(0).performClick()
        val byAuthor = shadowOf(main).nextStartedActivity
        assertEquals(WiliDetailActivity::class.java.name, byAuthor.component!!.className)

        wiki.binding.tabAuthor.performClick()
        assertEquals(WikiDynamicItem.TYPE_CARD, list.adapter!!.getItemViewType(0))
        list.row(1).performClick()
        val started = shadowOf(main).nextStartedActivity
        // The started intent carries the whole book as a Serializable extra.
        assertEquals("一人之下", (started.getSerializableExtra("extra_book") as com.albevex.jhca.homepage.bean.BookItemBean).title)
    }

    @Test
    fun favouriteOnWikiDetailShowsOnShelfAndIsRemoved() {
        // Uses the second book; its title and three tags are checked on the detail screen.
        val book = BookDataProvider.getAllBooks()[1]
        val intent = Intent(RuntimeEnvironment.getApplication(), WiliDetailActivity::class.java).putExtra("extra_book", book)
        val detail = Robolectric.buildActivity(WiliDetailActivity::class.java, intent).setup().get()
        assertEquals("一人之下", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(3, detail.findViewById<android.widget.LinearLayout>(R.id.ll_tags).childCount)
        // A click marks the book as a favourite and switches the label to the favourited text.
        detail.findViewById<View>(R.id.btn_fav).performClick()
        assertEquals("已收藏", detail.findViewById<TextView>(R.id.tv_fav).text.toString())

        val main = main()
        val shelf = main.page<WorkFragment>()
        val grid = shelf.binding.recyclerViewBookshelf
        // Two tiles are expected: the favourite book, then the add tile after it.
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals("一人之下", grid.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        grid.row(0).performClick()
        assertEquals(ComicDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        grid.row(1).performClick()
        // The add tile switches the main pager to its first page.
        assertEquals(0, main.binding.vp2.currentItem)

        // A second click removes the favourite; the shelf sees the change only when onResume
        // reloads it.
        detail.findViewById<View>(R.id.btn_fav).performClick()
        assertEquals("收藏", detail.findViewById<TextView>(R.id.tv_fav).text.toString())
        shelf.onResume()
        assertEquals(1, grid.adapter!!.itemCount)
    }

    @Test
    fun addTileShowsOnlyWhileSomeBookIsNotSaved() {
        val all = BookDataProvider.getAllBooks()
        // commit writes synchronously, so the saved list is in place before the shelf first reads
        // it; the preferences file and key names must match the ones the app reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("fav_books", 0).edit()
            .putString("fav_list", com.google.gson.Gson().toJson(all)).commit()
        val shelf = main().page<WorkFragment>()
        shelf.onResume()
        // The 31 tiles are the saved books alone, so with every book saved the add tile is gone.
        assertEquals(31, shelf.binding.recyclerViewBookshelf.adapter!!.itemCount)
    }
}
