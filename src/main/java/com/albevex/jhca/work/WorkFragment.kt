/*
 * Shows the user's favourite books in a three-column grid and offers an add cell that asks
 * MainActivity to switch to tab 0. Favourites live as a Gson-serialised list in private
 * SharedPreferences. initView gives the adapter the favBooks list itself and a lambda that reads
 * hasUncollected. Later refreshes therefore only refill that list, update the flag and call
 * notifyDataSetChanged. A feed ad is requested into feedContainer when SerialConfig.adFlag is 1.
 */
package com.albevex.jhca.work

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.albevex.jhca.MainActivity
import com.albevex.jhca.R
import com.albevex.jhca.SerialConfig
import com.albevex.jhca.ad.AdUtil
import com.albevex.jhca.base.EngineFragment
import com.albevex.jhca.databinding.FragmentWorkBinding
import com.albevex.jhca.homepage.ComicDetailActivity
import com.albevex.jhca.homepage.bean.BookDataProvider
import com.albevex.jhca.homepage.bean.BookItemBean

class WorkFragment : EngineFragment<FragmentWorkBinding>(R.layout.fragment_work) {
    private lateinit var adapter: BookshelfAdapter
    /**
     * Starts true, so the add cell is shown until onResume computes the real value.
     */
    private var hasUncollected = true

    /**
     * This same instance is held by the adapter, so it is cleared and refilled in place; assigning
     * a new list would leave the adapter showing stale data.
     */
    private val favBooks = mutableListOf<BookItemBean>()

    private fun loadFavBooks(): List<BookItemBean> {
        val prefs = requireContext().getSharedPreferences("fav_books", Context.MODE_PRIVATE)
        val json = prefs.getString("fav_list", null)
        return if (json != null) {
            // With no stored value the result is an empty list, and otherwise the JSON is parsed
            // as a list of BookItemBean.
            Gson().fromJson(json, object : com.google.gson.reflect.TypeToken<List<BookItemBean>>() {}.type)
        } else emptyList()
    }

    private fun removeBookFromFav(book: BookItemBean) {
        val prefs = requireContext().getSharedPreferences("fav_books", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = prefs.getString("fav_list", null)
        val list = if (json != null) {
            gson.fromJson<MutableList<BookItemBean>>(json, object : com.google.gson.reflect.TypeToken<MutableList<BookItemBean>>() {}.type)
        } else mutableListOf()
        list.removeAll { it.id == book.id }
        prefs.edit().putString("fav_list", gson.toJson(list)).apply()
    }

    override fun initData() {
        // 加载收藏书籍
        favBooks.clear()
        favBooks.addAll(loadFavBooks())
        // Guarded because adapter is lateinit and is assigned only in initView.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }

    override fun initView() {
        adapter = BookshelfAdapter(
            books = favBooks,
            onBookClick = { book ->
                ComicDetailActivity.start(requireContext(), book)
            },
            onAddClick = {
                val activity = requireActivity()
                if (activity is MainActivity) {
                    activity.switchToTab(0)
                }
            },
            hasUncollectedProvider = { hasUncollected }
        )
        binding.recyclerViewBookshelf.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewBookshelf.adapter = adapter

        if (SerialConfig.adFlag == 1){
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    override fun onResume() {
        super.onResume()
        // 每次恢复都刷新收藏列表
        val allBooks = BookDataProvider.getAllBooks()
        favBooks.clear()
        favBooks.addAll(loadFavBooks())
        // Compares counts only; e.g. 3 favourites out of 10 books gives true and shows the add
        // cell, and 10 out of 10 hides it.
        hasUncollected = favBooks.size < allBooks.size
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }
}
