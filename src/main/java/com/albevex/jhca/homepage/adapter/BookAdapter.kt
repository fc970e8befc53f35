/*
 * Lists books with a title, a description, a coloured tag and a cover, and supports appending to
 * the list or replacing it. When binding, the tag string is mapped to a label and a background
 * drawable, and any unknown tag falls back to a generic label on the hot background. Each row's
 * click listener is a ClickDispatcher built from the holder, the item and the number 3.
 * dispatchBookClick reaches the adapter through the holder's bindingAdapter, so it uses the
 * listener of whichever BookAdapter the holder is bound to when the click happens.
 */
package com.albevex.jhca.homepage.adapter

import com.albevex.jhca.ad.ClickDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.jhca.R
import com.albevex.jhca.homepage.ComicDetailActivity
import com.albevex.jhca.homepage.bean.BookItemBean
import com.albevex.jhca.utils.ImageLoadUtil

class BookAdapter(private var bookList: List<BookItemBean>, private val onItemClickListener: ((BookItemBean) -> Unit)? = null) : RecyclerView.Adapter<BookAdapter.BookViewHolder>() {

    class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvTag: TextView = itemView.findViewById(R.id.tv_tag)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvBookDesc: TextView = itemView.findViewById(R.id.tv_book_desc)

        fun bind(book: BookItemBean) {
            tvBookTitle.text = book.title
            tvBookDesc.text = book.description
            
            // 设置标签
            val (tagText, tagBg) = when (book.tag) {
                "最新" -> "最新" to R.drawable.bg_tag_round_newest
                "热门" -> "热门" to R.drawable.bg_tag_round_hot
                "完结" -> "完结" to R.drawable.bg_tag_round_complete
                "连载" -> "连载" to R.drawable.bg_tag_round_serial
                else -> "其他" to R.drawable.bg_tag_round_hot
            }
            // Any tag outside the four known values, an empty tag included, ends up here with the
            // generic label.
            tvTag.text = tagText
            tvTag.setBackgroundResource(tagBg)
            // Forced visible on every bind, whatever state the recycled view was left in.
            tvTag.visibility = View.VISIBLE
            
            // 加载封面图片
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                // Setting the icon when the URL is empty keeps a recycled holder from showing the
                // previous book's cover.
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val item = bookList[position]
        holder.bind(item)
        holder.itemView.setOnClickListener(ClickDispatcher(holder, item, 3))
    }

    companion object {
        @JvmStatic
        fun dispatchBookClick(holder: BookViewHolder, item: BookItemBean, view: View) {
            // 跳转到漫画详情页面，传递完整的BookItemBean对象
            val context = holder.itemView.context
            // The adapter's own listener gets the item when one was supplied; otherwise the item
            // captured at bind time is handed whole to the detail screen.
            val listener = (holder.bindingAdapter as? BookAdapter)?.onItemClickListener
            if (listener != null) listener(item) else ComicDetailActivity.start(context, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_book, parent, false)
        return BookViewHolder(view)
    }

    override fun getItemCount(): Int = bookList.size

    fun addData(newBooks: List<BookItemBean>) {
        // The start position is read before concatenating. For example, 10 existing books plus 5
        // new ones notify positions 10 to 14 as inserted.
        val startPos = bookList.size
        // The list is replaced by a new concatenated list rather than changed in place, so the
        // caller's original list is left as it was.
        bookList = bookList + newBooks
        notifyItemRangeInserted(startPos, newBooks.size)
    }

    fun updateData(newBookList: List<BookItemBean>) {
        bookList = newBookList
        // A full refresh is needed because the new list may differ at any position, and every
        // visible row is rebound.
        notifyDataSetChanged()
    }
}
