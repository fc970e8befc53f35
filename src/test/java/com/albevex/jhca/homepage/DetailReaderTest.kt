/*
 * Covers ComicDetailActivity and ReaderActivity against a local server started before each test.
 * The detail page lists chapters, toggles a favourite kept in fav_books, and starts the reader.
 * The reader turns pages, crosses to the next or previous chapter at either end, keeps the
 * last-read id per series, and offers zoom, theme, hidden chrome and a chapter panel.
 * ChapterNumberComparator is checked on its own. Steps that load from the network wait with
 * idleUntil for currentBookId and isImageLoading to settle before reading state.
 */
package com.albevex.jhca.homepage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.jhca.R
import com.albevex.jhca.homepage.bean.BookBean
import com.albevex.jhca.homepage.bean.BookItemBean
import com.albevex.jhca.homepage.bean.MediaBean
import com.albevex.jhca.idleUntil
import com.albevex.jhca.startStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class DetailReaderTest {
    private lateinit var server: StandInServer
    /**
     * Series id "1", for which the server returns three chapters.
     */
    private val book = BookItemBean(id = "1", name = "死亡笔记", title = "死亡笔记", description = "d")

    @Before
    fun start() {
        server = startStandIn()
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Passes the book as extra_book; the title appears at once, and the chapters arrive later.
     */
    private fun detail(b: BookItemBean = book): ComicDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComicDetailActivity::class.java).putExtra("extra_book", b)
        return Robolectric.buildActivity(ComicDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Opens series 1, optionally at book_id, and waits until a book is chosen and no image is
     * loading, so callers start from a settled page.
     */
    private fun reader(bookId: String? = null): ReaderActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReaderActivity::class.java)
            .putExtra("series_id", "1").putExtra("book_name", "死亡笔记").putExtra("book_id", bookId)
        val activity = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.currentBookId.isNotEmpty() && !activity.isImageLoading.get() })
        return activity
    }

    /**
     * Pulls every id value from the stored fav_list with a regex; for example, [{"id":"1"}] gives
     * ["1"].
     */
    private fun favIds() = RuntimeEnvironment.getApplication().getSharedPreferences("fav_books", Context.MODE_PRIVATE)
        .getString("fav_list", "[]")!!.let { Regex("\"id\":\"(\\w+)\"").findAll(it).map { m -> m.groupValues[1] }.toList() }

    @Test
    fun detailShowsChaptersTogglesFavouriteAndStartsReading() {
        val activity = detail()
        assertEquals("死亡笔记", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(idleUntil { activity.chapters.size == 3 })
        assertEquals(listOf("1", "2", "3"), activity.chapters.map { it.number })
        val rv = activity.findViewById<RecyclerView>(R.id.rv_chapters)
        // Measuring and laying out gives the RecyclerView a size so it creates view holders;
        // otherwise findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        assertEquals("第 1 话", (rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_chapter_title)).text)

        val fav = activity.findViewById<View>(R.id.btn_fav)
        fav.performClick()
        // Each click writes to preferences straight away, and the second click removes the entry.
        assertEquals(listOf("1"), favIds())
        assertEquals("已收藏", activity.findViewById<TextView>(R.id.tv_fav).text.toString())
        fav.performClick()
        assertEquals(emptyList<String>(), favIds())
        assertEquals("收藏", activity.findViewById<TextView>(R.id.tv_fav).text.toString())

        activity.findViewById<View>(R.id.tv_start_read).performClick()
        // The reader is started with the series id as series_id.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, started.component!!.className)
        assertEquals("1", started.getStringExtra("series_id"))
    }

    @Test
    fun startReadingWithoutChaptersShowsDismissibleNotice() {
        // Book id 31 yields no chapters, so start reading shows a notice instead of starting the
        // reader.
        val activity = detail(book.copy(id = "31"))
        idleUntil(300) { false }
        activity.findViewById<View>(R.id.tv_start_read).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_close).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun readerLoadsPagesTurnsAndFlipsAcrossChapterEnds() {
        val r = reader()
        // Without book_id, the reader opens s1b1 at page 1 of 3.
        assertEquals("s1b1", r.currentBookId)
        assertNotNull(r.binding.ivReaderPage.drawable)
        assertEquals("1 / 3", r.binding.tvPageInfo.text.toString())
        assertEquals("第1话", r.tvChapterNumber.text.toString())

        // previousPage on the first page of the first chapter leaves both book and page unchanged.
        r.previousPage()
        idleUntil(300) { false }
        assertEquals("s1b1", r.currentBookId)
        assertEquals(1, r.currentPage)

        r.nextPage(); r.nextPage()
        assertEquals(3, r.currentPage)
        // Past page 3 of s1b1, the reader loads s1b2 at page 1, chapter index 1.
        r.nextPage()
        assertTrue(idleUntil { r.currentBookId == "s1b2" && !r.isImageLoading.get() })
        assertEquals(1, r.currentPage)
        assertEquals(1, r.currentChapterIndex)

        // Going back from page 1 of s1b2 lands on the last page, 3, of s1b1, which is saved as
        // last read for series 1.
        r.previousPage()
        assertTrue(idleUntil { r.currentBookId == "s1b1" && !r.isImageLoading.get() })
        assertEquals(3, r.currentPage)
        assertEquals("3 / 3", r.binding.tvPageInfo.text.toString())
        assertEquals("s1b1", r.getLastReadBookId("1"))
    }

    @Test
    fun readerControlsZoomThemeChromeAndChapterPanel() {
        // Starts at s1b3, index 2; three nextPage calls from page 1 reach page 3, and the third
        // finds no later chapter, so the book stays s1b3.
        val r = reader("s1b3")
        assertEquals(2, r.currentChapterIndex)
        r.nextPage(); r.nextPage(); r.nextPage()
        idleUntil(300) { false }
        assertEquals("s1b3", r.currentBookId)
        assertEquals(3, r.currentPage)

        r.binding.ivZoomIn.performClick()
        // Zoom moves in steps of 0.25: one zoom in gives 1.25, and two zoom outs give 1.0, so the
        // scale stops at 1 here.
        assertEquals(1.25f, r.currentScale)
        r.binding.ivZoomOut.performClick(); r.binding.ivZoomOut.performClick()
        assertEquals(1f, r.currentScale)
        r.binding.ivThemeToggle.performClick()
        // The theme toggle turns the root background black.
        assertEquals(Color.BLACK, (r.binding.rlRootLayout.background as ColorDrawable).color)

        // Tapping the page hides the top bar and tapping again shows it; both states are polled.
        r.binding.ivReaderPage.performClick()
        assertTrue(idleUntil { r.binding.llTopBar.visibility == View.GONE })
        r.binding.ivReaderPage.performClick()
        assertTrue(idleUntil { r.binding.llTopBar.visibility == View.VISIBLE })

        // The chapter panel is a dialog fragment tagged chapters that reads 共 3 话. Tapping its
        // first entry loads s1b1 and stores it as last read.
        r.binding.ivChapter.performClick()
        assertTrue(idleUntil { r.supportFragmentManager.findFragmentByTag("chapters")?.view != null })
        val panel = r.supportFragmentManager.findFragmentByTag("chapters") as ReaderChaptersDialog
        assertEquals("共 3 话", panel.requireView().findViewById<TextView>(R.id.tv_chapter_count).text.toString())
        val grid = panel.requireView().findViewById<RecyclerView>(R.id.rv_chapters)
        grid.measure(0, 0); grid.layout(0, 0, 800, 1000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil { r.currentBookId == "s1b1" && !r.isImageLoading.get() })
        assertEquals("s1b1", r.getLastReadBookId("1"))
        idleUntil(300) { false }
        // After the pick, the panel is either being removed or no longer showing.
        assertTrue(panel.isRemoving || panel.dialog?.isShowing != true)
    }

    @Test
    fun chaptersSortByNumberWithNonNumericLast() {
        // Integers sort numerically, so 2 comes before 10, while x and 1.5 follow in their input
        // order, so 1.5 is not ranked as a number.
        fun b(n: String) = BookBean(id = n, number = n, media = MediaBean(1))
        val sorted = listOf(b("10"), b("x"), b("2"), b("1.5"), b("1")).sortedWith(ChapterNumberComparator())
        assertEquals(listOf("1", "2", "10", "x", "1.5"), sorted.map { it.number })
    }
}
