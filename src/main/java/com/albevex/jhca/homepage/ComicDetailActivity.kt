/*
 * Shows one comic's detail page from the BookItemBean passed in the intent, keeps its favourite
 * state in shared preferences and loads its chapters from the comic server into a list. The
 * favourite state lives in a Ref.BooleanRef shared by onCreate and the click listener, and every
 * toggle re-reads the stored list first. The chapters field is filled by a lifecycle coroutine;
 * onStartReadClicked reads it, so it sees an empty list until that load ends. Chapter rows and
 * start-read both open ReaderActivity.
 */
package com.albevex.jhca.homepage

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.jhca.R
import com.albevex.jhca.dial.CustomDialog
import com.albevex.jhca.homepage.adapter.ChapterAdapter
import com.albevex.jhca.homepage.bean.BookBean
import com.albevex.jhca.homepage.bean.BookItemBean
import com.albevex.jhca.utils.ImageLoadUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import statusbar.setLightStatusBar
import statusbar.setStatusBarColor
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

/** A comic's page: its data, the favourite toggle, its chapters from the comic server, and start reading. */
class ComicDetailActivity : AppCompatActivity() {

    /** The series' chapters in reading order; empty until loaded, or when the server has none. */
    var chapters: List<BookBean> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comic_detail)
        setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        setLightStatusBar(true)
        // A missing extra, or one of the wrong type, ends the page at once, before any view is
        // wired.
        val book = intent.getSerializableExtra(EXTRA_BOOK) as? BookItemBean
        if (book == null) {
            finish(); return
        }
        findViewById<View>(R.id.iv_back).setOnClickListener(ViewClickDispatcher(this, 0))
        // Shows name, or title when name is empty.
        findViewById<TextView>(R.id.tv_title).text = book.name.ifEmpty { book.title }
        ImageLoadUtil.showImgWithDefault(findViewById(R.id.iv_cover), book.coverUrl)
        findViewById<TextView>(R.id.tv_author).text = "作者：" + book.author
        findViewById<TextView>(R.id.tv_status).text = book.status
        findViewById<TextView>(R.id.tv_desc).text = book.description

        // Favourites are stored as one JSON array of BookItemBean under the key fav_list in the
        // fav_books file; a book counts as a favourite by its id only.
        val prefs = getSharedPreferences("fav_books", Context.MODE_PRIVATE)
        val gson = Gson()
        val type = object : TypeToken<MutableList<BookItemBean>>() {}.type
        // A BooleanRef rather than a local Boolean, so the listener and this method share one
        // mutable flag.
        val isFav = Ref.BooleanRef()
        isFav.element = readFavList(prefs, gson, type).any { it.id == book.id }
        val icon = findViewById<ImageView>(R.id.iv_fav)
        val label = findViewById<TextView>(R.id.tv_fav)
        updateFavUI(isFav.element, icon, label)
        findViewById<View>(R.id.btn_fav).setOnClickListener(
            BookActionClickListener(prefs, gson, type, isFav, book, this, icon, label)
        )
        findViewById<View>(R.id.tv_start_read).setOnClickListener(com.albevex.jhca.ad.ClickDispatcher(this, book, 1))

        val rvChapters = findViewById<RecyclerView>(R.id.rv_chapters)
        rvChapters.layoutManager = LinearLayoutManager(this)
        lifecycleScope.launch {
            // The fetch runs on IO and the sort runs on the main thread; only the first page, of
            // up to 2000 chapters, is read. On any failure the error is logged, the list stays
            // empty and the adapter is still set.
            chapters = try {
                withContext(Dispatchers.IO) { fetchSeriesBooks(book.id, 0, 2000) }.sortedWith(ChapterNumberComparator())
            } catch (e: Exception) {
                Log.e("ComicDetailActivity", "chapters of ${book.id} failed", e)
                emptyList()
            }
            // A chapter tap opens the reader at that chapter's id.
            rvChapters.adapter = ChapterAdapter(chapters) { chapter -> ReaderActivity.start(this@ComicDetailActivity, book, chapter.id) }
        }
    }

    private fun updateFavUI(isFav: Boolean, icon: ImageView, label: TextView) {
        label.text = if (isFav) "已收藏" else "收藏"
        icon.setImageResource(if (isFav) R.drawable.ic_dot_white else R.drawable.ic_dot_red)
    }

    companion object {
        private const val EXTRA_BOOK = "extra_book"

        fun start(context: Context, book: BookItemBean) {
            context.startActivity(Intent(context, ComicDetailActivity::class.java).putExtra(EXTRA_BOOK, book))
        }

        /**
         * A missing key gives an empty mutable list, and so does a stored JSON null, since
         * fromJson then returns null; malformed JSON throws from fromJson.
         */
        private fun readFavList(prefs: SharedPreferences, gson: Gson, type: Type): MutableList<BookItemBean> =
            prefs.getString("fav_list", null)?.let { gson.fromJson(it, type) } ?: mutableListOf()

        @JvmStatic
        fun onBackClicked(activity: ComicDetailActivity, view: View) = activity.finish()

        @JvmStatic
        fun onDismissClicked(dialog: CustomDialog, view: View) = dialog.dismiss()

        /** Opens the reader at the last-read chapter, or tells that the comic has no chapters yet. */
        @JvmStatic
        fun onStartReadClicked(activity: ComicDetailActivity, book: BookItemBean, view: View) {
            // A non-empty list opens the reader with a null chapter id, so ReaderActivity picks
            // the last-read chapter or the first one. An empty list shows the notice dialog
            // instead, whether the load failed, found nothing or is still running.
            if (activity.chapters.isNotEmpty()) {
                ReaderActivity.start(activity, book, null)
                return
            }
            val dialog = CustomDialog(activity, R.style.DialogTheme, R.layout.dialog_notice)
            dialog.show()
            dialog.findViewById<TextView>(R.id.tv_message).text = "暂无章节，敬请期待"
            dialog.findViewById<View>(R.id.tv_close).setOnClickListener(ViewClickDispatcher(dialog, 1))
        }

        /** Adds the book to the favourites, or removes it when it is there. */
        @JvmStatic
        fun onFavoriteClicked(
            prefs: SharedPreferences, gson: Gson, type: Type, isFav: Ref.BooleanRef, book: BookItemBean,
            activity: ComicDetailActivity, icon: ImageView, label: TextView, view: View
        ) {
            // The list is re-read from storage instead of trusting isFav, so the toggle follows
            // what is stored. Example: the stored list holds this id, so every entry with it is
            // removed, the list is saved and isFav ends false.
            val favList = readFavList(prefs, gson, type)
            isFav.element = favList.any { it.id == book.id }
            if (isFav.element) {
                favList.removeAll { it.id == book.id }
                Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show()
            } else {
                favList.add(book)
                Toast.makeText(activity, "已收藏到书架", Toast.LENGTH_SHORT).show()
            }
            // apply writes asynchronously; the new list is saved before the flag flips and the UI
            // updates.
            prefs.edit().putString("fav_list", gson.toJson(favList)).apply()
            isFav.element = !isFav.element
            activity.updateFavUI(isFav.element, icon, label)
        }
    }
}
