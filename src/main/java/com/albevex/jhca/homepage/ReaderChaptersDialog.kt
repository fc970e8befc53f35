/*
 * Shows a dialog pinned to the right edge that lists a book's chapters in a four-column grid,
 * under its title, cover and chapter count. The caller fills the public properties before the view
 * is built, because initView reads them only once. Tapping a chapter passes it to onChapterClick
 * and then closes the dialog.
 */
package com.albevex.jhca.homepage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albevex.jhca.R
import com.albevex.jhca.base.EngineDialogFragment
import com.albevex.jhca.base.setMaxWidth
import com.albevex.jhca.homepage.adapter.ReaderChapterAdapter
import com.albevex.jhca.homepage.bean.BookBean
import com.albevex.jhca.utils.ImageLoadUtil

class ReaderChaptersDialog : EngineDialogFragment<ViewDataBinding>(R.layout.dialog_reader_chapters) {

    /**
     * Display data and the callback; later changes do not update an already built view.
     */
    var title: String = ""
    var coverUrl: String = ""
    /**
     * Passed to the adapter to identify the current chapter; null when no chapter is given.
     */
    var selectedBookId: String? = null
    var chapters: List<BookBean> = emptyList()
    /**
     * Optional; when null a chapter tap only closes the dialog.
     */
    var onChapterClick: ((BookBean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_reader_chapters, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                // 280 dp converted to pixels, e.g. density 2.0 gives a 560 px wide, full-height
                // panel.
                width = (280 * resources.displayMetrics.density).toInt()
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.END
            }
            // Transparent window background, so only the inflated layout's own background shows.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setMaxWidth(280, 0, 1.0f)
    }

    override fun initView() {
        val closeView = requireView().findViewById<ImageView>(R.id.iv_close)
        val coverView = requireView().findViewById<ImageView>(R.id.iv_cover)
        val titleView = requireView().findViewById<TextView>(R.id.tv_book_name)
        val countView = requireView().findViewById<TextView>(R.id.tv_chapter_count)
        val chapterView = requireView().findViewById<RecyclerView>(R.id.rv_chapters)

        titleView.text = title
        // Shows e.g. "共 12 话" for twelve chapters.
        countView.text = "共 " + chapters.size + " 话"
        ImageLoadUtil.showImgWithDefault(coverView, coverUrl)
        chapterView.layoutManager = GridLayoutManager(requireContext(), 4)
        chapterView.adapter = ReaderChapterAdapter(
            chapters,
            selectedBookId
        ) { chapter ->
            onChapterClick?.invoke(chapter)
            dismissAllowingStateLoss()
        }
        closeView.setOnClickListener(ViewClickDispatcher(this, 2))
    }

    companion object {
        @JvmStatic
        fun onCloseClick(dialog: ReaderChaptersDialog, view: View) = dialog.dismissAllowingStateLoss()
    }

    override fun initData() {
    }
}
