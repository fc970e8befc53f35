/*
 * Lists chapters inside the reader and highlights the one whose id matches selectedBookId with
 * white text and the selected state, while the others get dark grey text.
 * dispatchReaderChapterClick stores the clicked id on the adapter it is given, rebinds every row,
 * then calls onChapterClick, so the highlight has already moved when the callback runs.
 */
package com.albevex.jhca.homepage.adapter

import com.albevex.jhca.ad.ClickDispatcher
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.jhca.R
import com.albevex.jhca.homepage.bean.BookBean

class ReaderChapterAdapter(
    private val bookSortedList: List<BookBean>,
    private var selectedBookId: String?,
    private val onChapterClick: (BookBean) -> Unit
) : RecyclerView.Adapter<ReaderChapterAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_chapter_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chapter_reader, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = bookSortedList[position]
        holder.title.text = item.number
        val isSelected = item.id == selectedBookId
        // Both the selected state and the colour are set on every bind, so a recycled row drops an
        // earlier highlight.
        holder.title.isSelected = isSelected
        holder.title.setTextColor(if (isSelected) Color.WHITE else 0xFF222222.toInt())
        holder.itemView.setOnClickListener(ClickDispatcher(this, item, 5))
    }

    companion object {
        @JvmStatic
        fun dispatchReaderChapterClick(adapter: ReaderChapterAdapter, item: BookBean, view: View) {
            adapter.selectedBookId = item.id
            // Every row is rebound because both the old and the new selected rows have to change
            // their look.
            adapter.notifyDataSetChanged()
            adapter.onChapterClick.invoke(item)
        }
    }

    override fun getItemCount(): Int = bookSortedList.size
}
