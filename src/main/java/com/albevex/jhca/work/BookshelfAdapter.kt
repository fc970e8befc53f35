/*
 * Shows a grid of book cells followed, only while hasUncollectedProvider returns true, by one
 * trailing add cell. The provider is called on every count and view-type lookup, so the add cell
 * appears or disappears once the owner changes its flag and calls a notify method. Book cells show
 * a cover and title and set ClickDispatcher as their click listener, and the add cell runs
 * onAddClick.
 */
package com.albevex.jhca.work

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

class BookshelfAdapter(
    private val books: List<BookItemBean>,
    private val onBookClick: (BookItemBean) -> Unit,
    private val onAddClick: () -> Unit,
    private val hasUncollectedProvider: () -> Boolean // 实时取值
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_BOOK = 0
        private const val TYPE_ADD = 1

        @JvmStatic
        fun dispatchBookClick(adapter: BookshelfAdapter, book: BookItemBean, view: View) {
            // Lets code outside the adapter run the private book-click callback for a given book.
            adapter.onBookClick(book)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The add cell sits at index books.size, one past the last book; e.g. with 4 books and the
        // provider true, positions 0 to 3 are TYPE_BOOK and position 4 is TYPE_ADD.
        return if (hasUncollectedProvider() && position == books.size) TYPE_ADD else TYPE_BOOK
    }

    /**
     * Reads the same provider as getItemViewType, so the count includes the extra slot exactly
     * when that slot is typed TYPE_ADD.
     */
    override fun getItemCount(): Int = books.size + (if (hasUncollectedProvider()) 1 else 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_BOOK) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bookshelf, parent, false)
            BookVH(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bookshelf_add, parent, false)
            AddVH(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position check keeps a BookVH from indexing past the list if it is ever bound at the
        // add position.
        if (holder is BookVH && position < books.size) {
            val book = books[position]
            holder.bind(book)
            holder.itemView.setOnClickListener(ClickDispatcher(this, book, 9))
            // Returning true consumes long presses so they trigger nothing else.
            holder.itemView.setOnLongClickListener { true }
        } else if (holder is AddVH) {
            holder.itemView.setOnClickListener { onAddClick() }
        }
    }

    class BookVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        fun bind(book: BookItemBean) {
            // Uses title only when name is the empty string.
            tvTitle.text = book.name.ifEmpty { book.title }
            ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
        }
    }

    class AddVH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
