/*
 * Shows a looping banner of books, where each page takes its book from bannerBooks by wrapping the
 * adapter position with a modulo, so the pager can keep scrolling through a short fixed list. A
 * bound page shows the book's name as its title and the book's cover, or the app icon when the
 * cover URL is empty. Each page's click listener is a ClickDispatcher built from this adapter, the
 * item and the number 2. The static dispatchBannerClick passes the item it receives on to the
 * listener given at construction.
 */
package com.albevex.jhca.homepage.adapter

import com.albevex.jhca.ad.ClickDispatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.jhca.R
import com.albevex.jhca.homepage.bean.BookItemBean
import com.albevex.jhca.utils.ImageLoadUtil

class BannerViewPagerAdapter(
    private val bannerBooks: List<BookItemBean>,
    private val onItemClickListener: (BookItemBean) -> Unit
) : RecyclerView.Adapter<BannerViewPagerAdapter.BannerViewHolder>() {

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
        val bannerTitle: TextView = itemView.findViewById(R.id.tv_banner_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun getItemCount(): Int {
        // 使用更大的数字实现循环效果
        return if (bannerBooks.isEmpty()) 0 else Int.MAX_VALUE
    }

    /**
     * An empty list reports 0 items, so this method, which divides by the list size, is never
     * reached with a size of 0.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // 计算实际位置，实现循环
        val actualPosition = position % bannerBooks.size
        // For example, with 3 books, position 7 gives 7 % 3 = 1, the second book, and position 8
        // gives the third.
        val item = bannerBooks[actualPosition]

        // 添加日志记录绑定信息
        android.util.Log.d("BannerViewPagerAdapter", "onBindViewHolder: position=$position, bookId=${item.id}, coverUrl=${item.coverUrl}, name=${item.name}")

        // 设置标题
        holder.bannerTitle.text = item.name

        // 加载封面图片
        if (item.coverUrl.isNotEmpty()) {
            Log.i("liu","onBindViewHolder: ${ item.coverUrl}")
            ImageLoadUtil.showImgWithDefault(holder.bannerImage, item.coverUrl)
        } else {
            // 如果封面URL为空，使用默认图
            Log.i("liu","onBindViewHolder: 2")
            // The icon is set explicitly so a recycled page never keeps the previous book's cover.
            holder.bannerImage.setImageResource(R.mipmap.ic_app)
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(ClickDispatcher(this, item, 2))
    }

    companion object {
        @JvmStatic
        fun dispatchBannerClick(adapter: BannerViewPagerAdapter, item: BookItemBean, view: View) {
            adapter.onItemClickListener(item)
        }
    }
}
