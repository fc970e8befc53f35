/*
 * Runs the comic reader around a few shared fields: currentBookId, currentPage (1-based),
 * totalPages and currentChapterIndex say where the reader is, and page loads, the seek bar and
 * chapter flips all read them. initView wires the buttons through ReaderClickListener codes, a
 * GestureDetector and the seek bar. initData reads the intent, fetches the chapter list and opens
 * the wanted chapter through ChapterSelectAction. A page goes through this class's own OkHttp call
 * and then PageRequestCallback, and answers for a page no longer on show are dropped by
 * isCurrentPage.
 */
package com.albevex.jhca.homepage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.albevex.jhca.R
import com.albevex.jhca.base.EngineActivity
import com.albevex.jhca.databinding.ActivityReaderBinding
import com.albevex.jhca.homepage.bean.BookBean
import com.albevex.jhca.homepage.bean.BookItemBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * Reads a series page by page from the comic server: swipe or seek to turn pages, flip across
 * chapter ends, zoom, theme and chrome toggles, the chapter panel; the last-read chapter is saved.
 */
class ReaderActivity : EngineActivity<ActivityReaderBinding>(R.layout.activity_reader) {

    enum class PageSwipeAxis { HORIZONTAL, VERTICAL }

    /**
     * Delay in ms during which the page stays transparent before the neighbouring chapter is
     * opened.
     */
    val PAGE_CROSSFADE_MS = 150L
    var currentSeriesId = ""
    var currentBookId = ""
    var currentBookName = ""
    var totalPages = 0
    var currentPage = 1
    /**
     * -1 means no chapter index is set; both chapter flips then do nothing.
     */
    var currentChapterIndex = -1
    lateinit var tvChapterNumber: TextView
    /**
     * Set true whenever a page request starts.
     */
    val isImageLoading = AtomicBoolean(false)
    /**
     * Zoom factor applied on top of fit-to-width, kept within 1 to 3 by zoom.
     */
    var currentScale = 1f
    /**
     * One matrix is reused for every fit instead of a new object per page.
     */
    val imageMatrix = Matrix()
    /**
     * Picks which fling velocity turns pages and which direction hints showDirectionHintQuick
     * shows.
     */
    var pageSwipeAxis = PageSwipeAxis.VERTICAL

    /** The series' chapters in reading order, for flipping across chapter ends. */
    var chapters: List<BookBean> = emptyList()
    private var coverUrl = ""
    private var nightTheme = false
    private var chromeShown = true
    /**
     * The last known intrinsic width of a page, kept so zoom can refit without a drawable.
     */
    private var pageWidth = 0
    /**
     * A client of its own, separate from the one comicGet uses.
     */
    private val client = OkHttpClient()

    override fun initView() {
        tvChapterNumber = binding.tvChapterNumber
        binding.ivBack.setOnClickListener(ReaderClickListener(this, -1))
        binding.ivChapter.setOnClickListener(ReaderClickListener(this, 1))
        binding.ivThemeToggle.setOnClickListener(ReaderClickListener(this, 0))
        binding.ivZoomIn.setOnClickListener(ReaderClickListener(this, 2))
        binding.ivZoomOut.setOnClickListener(ReaderClickListener(this, 3))
        binding.ivReaderPage.setOnClickListener(ReaderClickListener(this, 4))
        val detector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on down is what lets the detector see the rest of the gesture,
            // including the tap and the fling.
            override fun onDown(e: MotionEvent) = true

            // The touch listener consumes the events, so the view's normal click path never runs;
            // performClick sends the tap to the click listener with code 4.
            override fun onSingleTapUp(e: MotionEvent) = binding.ivReaderPage.performClick()

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                val v = if (pageSwipeAxis == PageSwipeAxis.HORIZONTAL) velocityX else velocityY
                // Flings under 200 px/s on the chosen axis are ignored. Example: on the vertical
                // axis, velocityY -900 (upwards) turns to the next page, +900 to the previous one,
                // and -150 does nothing.
                if (abs(v) < 200) return false
                if (v < 0) nextPage() else previousPage()
                return true
            }
        })
        binding.ivReaderPage.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        binding.seekBarPage.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is 0-based, so while dragging, progress 9 shows page 10; nothing loads
                // until the drag ends.
                if (fromUser) binding.tvPageInfo.text = "${progress + 1} / $totalPages"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The page is loaded only when the thumb is released.
            override fun onStopTrackingTouch(seekBar: SeekBar) = goToPage(seekBar.progress + 1)
        })
    }

    override fun initData() {
        currentSeriesId = intent.getStringExtra(EXTRA_SERIES_ID) ?: ""
        currentBookName = intent.getStringExtra(EXTRA_BOOK_NAME) ?: ""
        coverUrl = intent.getStringExtra(EXTRA_COVER) ?: ""
        binding.tvReaderTitle.text = currentBookName
        // An explicit chapter id wins; otherwise the last-read one for this series is used, or
        // null when none is saved.
        val wanted = intent.getStringExtra(EXTRA_BOOK_ID) ?: getLastReadBookId(currentSeriesId)
        lifecycleScope.launch {
            // A failure is logged and leaves chapters empty, so no chapter is opened.
            chapters = try {
                fetchCrossNavigationBooks().sortedWith(ChapterNumberComparator())
            } catch (e: Exception) {
                Log.e("ReaderActivity", "chapters of $currentSeriesId failed", e)
                emptyList()
            }
            // Falls back to the first chapter when the wanted id is absent, and returns when there
            // are no chapters at all.
            val chapter = chapters.firstOrNull { it.id == wanted } ?: chapters.firstOrNull() ?: return@launch
            ChapterSelectAction(this@ReaderActivity, chapters).invoke(chapter)
        }
    }

    /**
     * Moves the blocking fetchSeriesBooks onto IO so it can be called from the main thread.
     */
    suspend fun fetchBooksBySeries(seriesId: String, page: Int, size: Int): List<BookBean> =
        withContext(Dispatchers.IO) { fetchSeriesBooks(seriesId, page, size) }

    /**
     * One entry per series id in the reader_last_read preferences, holding the chapter's book id;
     * apply writes in the background.
     */
    fun saveLastReadBookId(seriesId: String, bookId: String) {
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(seriesId, bookId).apply()
    }

    fun getLastReadBookId(seriesId: String): String? =
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(seriesId, null)

    /**
     * The GlideUrl carries the server headers for Glide and also serves as the key that
     * isCurrentPage compares; page is 1-based.
     */
    fun pageUrl(bookId: String, page: Int) = GlideUrl(
        "$comicServerHost/api/v1/books/$bookId/pages/$page",
        LazyHeaders.Builder().addHeader("Accept", "*/*").addHeader("X-API-Key", "YOUR_API_KEY").build()
    )

    /** Loads a page with OkHttp; on failure Glide tries, then OkHttp once more. */
    fun loadBookPageImage(bookId: String, page: Int) {
        isImageLoading.set(true)
        val url = pageUrl(bookId, page)
        val request = Request.Builder().url(url.toStringUrl())
        // Copies the GlideUrl's headers, so the OkHttp request sends the same ones as the Glide
        // fallback.
        url.headers.forEach { (k, v) -> request.addHeader(k, v) }
        // enqueue returns at once; the callback runs on an OkHttp thread.
        client.newCall(request.build()).enqueue(PageRequestCallback(this, url, binding.ivReaderPage))
    }

    fun loadImageWithFallback(url: GlideUrl, imageView: ImageView) {
        Glide.with(this).load(url).listener(FallbackImageListener(this, url, imageView)).into(imageView)
    }

    fun loadImageWithOkHttp(url: GlideUrl, imageView: ImageView) {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { loadImageWithOkHttpSuspend(url, imageView) }
    }

    fun updatePageInfo() {
        binding.tvPageInfo.text = "$currentPage / $totalPages"
        // maxOf keeps max at 0 for an empty chapter; with 20 pages, max is 19 and page 20 sits at
        // progress 19.
        binding.seekBarPage.max = maxOf(0, totalPages - 1)
        binding.seekBarPage.progress = currentPage - 1
    }

    fun goToPage(page: Int) {
        // With no chapter opened or totalPages 0, every page is out of range. currentPage is set
        // before the load, so isCurrentPage accepts only this page's answer.
        if (page < 1 || page > totalPages || currentBookId.isEmpty()) return
        currentPage = page
        loadBookPageImage(currentBookId, currentPage)
        updatePageInfo()
    }

    /** The next page, or the first page of the next chapter at a chapter's end. */
    fun nextPage() {
        if (currentPage < totalPages) goToPage(currentPage + 1) else flipToNextChapterEnd()
    }

    /** The previous page, or the last page of the previous chapter at a chapter's start. */
    fun previousPage() {
        if (currentPage > 1) goToPage(currentPage - 1) else flipToPreviousChapterEnd()
    }

    /** Fades the page out and opens the next chapter; its first page fades in when it is set. */
    fun flipToNextChapterEnd() {
        // Example: with 5 chapters, index 4 stops here, so the last page of the last chapter goes
        // nowhere.
        if (currentChapterIndex < 0 || currentChapterIndex + 1 >= chapters.size) return
        val iv = binding.ivReaderPage
        iv.alpha = 0f
        iv.postDelayed(ReaderImageRunnable(this, iv, 0), PAGE_CROSSFADE_MS)
    }

    fun flipToPreviousChapterEnd() {
        // Covers both the first chapter (0) and no chapter set (-1).
        if (currentChapterIndex <= 0) return
        val iv = binding.ivReaderPage
        iv.alpha = 0f
        iv.postDelayed(ReaderImageRunnable(this, iv, 1), PAGE_CROSSFADE_MS)
    }

    /** Whether [url] is the page on show now; an answer for an earlier page is dropped. */
    fun isCurrentPage(url: GlideUrl) = url.toStringUrl() == pageUrl(currentBookId, currentPage).toStringUrl()

    /** Fits the page to the view's width, at the current zoom. */
    fun adjustImageToScreenWidth(imageView: ImageView, drawable: Drawable?) {
        if (drawable != null && drawable.intrinsicWidth > 0) pageWidth = drawable.intrinsicWidth
        if (pageWidth <= 0 || imageView.width <= 0) return
        // Example: a 1080 px wide view, a 720 px page and zoom 1.25 give 1080 / 720 × 1.25 =
        // 1.875. The matrix takes effect only when the view's scale type is MATRIX, and a view not
        // yet measured (width 0) is skipped.
        val scale = imageView.width.toFloat() / pageWidth * currentScale
        imageMatrix.setScale(scale, scale)
        imageView.imageMatrix = imageMatrix
    }

    fun showDirectionHintQuick() {
        val hints = if (pageSwipeAxis == PageSwipeAxis.HORIZONTAL) listOf(binding.hintLeft, binding.hintRight)
        else listOf(binding.hintUp, binding.hintDown)
        hints.forEach { it.visibility = View.VISIBLE }
        // The hints hide again after 800 ms.
        binding.rlRootLayout.postDelayed({ hints.forEach { it.visibility = View.GONE } }, 800)
    }

    fun zoom(factor: Float) {
        // Five zoom-ins from 1 give 1.25, 1.5625, 1.95, 2.44 and 3.05, which is clamped to 3; one
        // zoom-out from 1.25 gives 1.0, and at 1 it stays at 1.
        currentScale = (currentScale * factor).coerceIn(1f, 3f)
        adjustImageToScreenWidth(binding.ivReaderPage, null)
    }

    fun showChrome() {
        // The flag is set at once, before the fade, so a quick second tap toggles the other way.
        chromeShown = true
        binding.llTopBar.animate().alpha(1f).withStartAction(ReaderRunnable(this, 0)).start()
        binding.llBottomControls.animate().alpha(1f).withStartAction(ReaderRunnable(this, 1)).start()
    }

    fun hideChrome() {
        chromeShown = false
        binding.llTopBar.animate().alpha(0f).start()
        // Only the bottom animation carries the end action, which runs once that fade ends.
        binding.llBottomControls.animate().alpha(0f).withEndAction(ReaderRunnable(this, 2)).start()
    }

    companion object {
        private const val PREFS = "reader_last_read"
        private const val EXTRA_SERIES_ID = "series_id"
        private const val EXTRA_BOOK_ID = "book_id"
        private const val EXTRA_BOOK_NAME = "book_name"
        private const val EXTRA_COVER = "cover_url"

        /** Opens [book]'s series at chapter [bookId], or at its last-read or first chapter when null. */
        fun start(context: Context, book: BookItemBean, bookId: String?) {
            // A null bookId still goes into the extra, and getStringExtra returns null for it, so
            // initData uses the last-read chapter.
            context.startActivity(
                Intent(context, ReaderActivity::class.java)
                    .putExtra(EXTRA_SERIES_ID, book.id)
                    .putExtra(EXTRA_BOOK_ID, bookId)
                    .putExtra(EXTRA_BOOK_NAME, book.name.ifEmpty { book.title })
                    .putExtra(EXTRA_COVER, book.coverUrl)
            )
        }

        @JvmStatic
        fun onBackClick(activity: ReaderActivity, view: View) = activity.finish()

        /** Opens the chapter panel; a pick there opens that chapter. */
        @JvmStatic
        fun onChapterPanelClick(activity: ReaderActivity, view: View) {
            // The panel fetches its own sorted chapter list each time it opens; a failed fetch is
            // logged and no dialog appears.
            activity.lifecycleScope.launch {
                val sorted = try {
                    activity.fetchChapterBooks(activity.currentSeriesId).sortedWith(ChapterNumberComparator())
                } catch (e: Exception) {
                    Log.e("ReaderActivity", "chapter panel failed", e)
                    return@launch
                }
                ReaderChaptersDialog().apply {
                    title = activity.currentBookName
                    coverUrl = activity.coverUrl
                    selectedBookId = activity.currentBookId
                    chapters = sorted
                    // The dialog's chapter action works on this freshly fetched list, not on
                    // activity.chapters.
                    onChapterClick = ChapterSelectAction(activity, sorted)
                }.show(activity.supportFragmentManager, "chapters")
            }
        }

        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun onThemeToggleClick(activity: ReaderActivity, view: View) {
            activity.nightTheme = !activity.nightTheme
            // Only the root background changes.
            activity.binding.rlRootLayout.setBackgroundColor(if (activity.nightTheme) Color.BLACK else Color.WHITE)
        }

        @JvmStatic
        fun onZoomInClick(activity: ReaderActivity, view: View) = activity.zoom(1.25f)

        @JvmStatic
        fun onZoomOutClick(activity: ReaderActivity, view: View) = activity.zoom(0.8f)

        @JvmStatic
        fun onPageClick(activity: ReaderActivity, view: View) =
            if (activity.chromeShown) activity.hideChrome() else activity.showChrome()

        @JvmStatic
        fun showTopBar(activity: ReaderActivity) {
            activity.binding.llTopBar.visibility = View.VISIBLE
        }

        @JvmStatic
        fun showBottomControls(activity: ReaderActivity) {
            activity.binding.llBottomControls.visibility = View.VISIBLE
        }

        @JvmStatic
        fun hideTopAndBottomBars(activity: ReaderActivity) {
            activity.binding.llTopBar.visibility = View.GONE
            activity.binding.llBottomControls.visibility = View.GONE
        }

        /** Opens the next chapter at its first page. */
        @JvmStatic
        fun openNextChapter(activity: ReaderActivity, imageView: ImageView) {
            // Throws IndexOutOfBoundsException unless currentChapterIndex + 1 is a valid index;
            // flipToNextChapterEnd checks the same bound.
            ChapterSelectAction(activity, activity.chapters).invoke(activity.chapters[activity.currentChapterIndex + 1])
        }

        /** Opens the previous chapter at its last page. */
        @JvmStatic
        fun openPreviousChapterAtLastPage(activity: ReaderActivity, imageView: ImageView) {
            // Needs currentChapterIndex of at least 1, the bound that flipToPreviousChapterEnd
            // checks; goToPage then gets totalPages as it stands when invoke returns.
            val chapter = activity.chapters[activity.currentChapterIndex - 1]
            ChapterSelectAction(activity, activity.chapters).invoke(chapter)
            activity.goToPage(activity.totalPages)
        }
    }
}
