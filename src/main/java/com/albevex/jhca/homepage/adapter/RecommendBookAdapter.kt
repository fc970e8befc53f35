/*
 * Shows recommended books with a title, a cover and an invented viewer count, and supports
 * appending to the list or replacing it. The count is drawn at random each time a holder binds, so
 * the figure shown for a book changes whenever its row is rebound, for example after scrolling
 * back or a full refresh. Each row's click listener is a ClickDispatcher built with this adapter,
 * the item and the number 6. dispatchRecommendClick forwards the item only when a listener was
 * supplied.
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
import com.albevex.jhca.homepage.bean.BookItemBean
import com.albevex.jhca.utils.ImageLoadUtil

class RecommendBookAdapter(private var bookList: List<BookItemBean>, private val onItemClickListener: ((BookItemBean) -> Unit)? = null) : RecyclerView.Adapter<RecommendBookAdapter.RecommendBookViewHolder>() {

    class RecommendBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tv_view_count)

        // 生成随机浏览数量
        private fun generateViewCount(): String {
            // 生成0.8-2.5之间的随机数，保留一位小数
            val randomValue = (8..25).random() / 10.0
            // (8..25).random() picks an integer from 8 to 25 inclusive, and dividing by 10.0 gives
            // 0.8 to 2.5, so 17 becomes 1.7万. String.format uses the default locale, so some
            // locales print a comma as the decimal separator.
            return String.format("%.1f万", randomValue)
        }

        fun bind(book: BookItemBean) {
            // 设置书籍标题（如果name为空则使用title）
            tvBookTitle.text = book.name.ifEmpty { book.title }
            
            // 生成并设置浏览数量
            tvViewCount.text = "${generateViewCount()}人在看"
            
            // 加载封面图片
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                // The icon is set explicitly so a recycled holder never keeps the previous book's
                // cover.
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendBookViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recommend_book, parent, false)
        return RecommendBookViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecommendBookViewHolder, position: Int) {
        val item = bookList[position]
        holder.bind(item)
        holder.itemView.setOnClickListener(ClickDispatcher(this, item, 6))
    }

    companion object {
        @JvmStatic
        fun dispatchRecommendClick(adapter: RecommendBookAdapter, item: BookItemBean, view: View) {
            // With no listener supplied, a click does nothing.
            adapter.onItemClickListener?.invoke(item)
        }
    }

    override fun getItemCount(): Int = bookList.size

    fun addData(newBooks: List<BookItemBean>) {
        val startPos = bookList.size
        bookList = bookList + newBooks
        // For example, 4 rows plus 6 new books notify positions 4 to 9 as inserted, and the
        // existing rows are not rebound, so their counts stay the same.
        notifyItemRangeInserted(startPos, newBooks.size)
    }

    fun updateData(newBookList: List<BookItemBean>) {
        bookList = newBookList
        notifyDataSetChanged()
    }
}
