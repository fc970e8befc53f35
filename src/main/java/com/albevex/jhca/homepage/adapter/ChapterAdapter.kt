/*
 * Shows chapters as rows in the order of the list it is given, each titled with the chapter number
 * between two fixed text parts. Each row's click listener is a ClickDispatcher built with this
 * adapter, the item and the number 4, and dispatchChapterClick passes the item it receives
 * straight to onChapterClick.
 */
package com.albevex.jhca.homepage.adapter

import com.albevex.jhca.ad.ClickDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.jhca.R
import com.albevex.jhca.homepage.bean.BookBean

class ChapterAdapter(
    private val bookSortedList: List<BookBean>,
    private val onChapterClick: (BookBean) -> Unit
    ) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

    class ChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvChapterTitle: TextView = itemView.findViewById(R.id.tv_chapter_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chapter, parent, false)
        return ChapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val item = bookSortedList[position]
        // The number is joined as it is, so a number of 12 gives the title 第 12 话.
        holder.tvChapterTitle.text = ("第 ") + item.number + " 话"
        holder.itemView.setOnClickListener(ClickDispatcher(this, item, 4))
    }

    companion object {
        @JvmStatic
        fun dispatchChapterClick(adapter: ChapterAdapter, item: BookBean, view: View) {
            adapter.onChapterClick.invoke(item)
        }
    }

    override fun getItemCount(): Int = bookSortedList.size
}
