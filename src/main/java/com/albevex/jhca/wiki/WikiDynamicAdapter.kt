/*
 * Shows a mixed feed of WikiDynamicItem rows in a RecyclerView, with book update cards, author
 * rows and ad slots. The view type is read from each item's type code, the matching holder layout
 * is inflated, and binding goes by the item subtype. Tapping a card or author row searches the
 * books list, by title or author name, for a BookItemBean and opens WiliDetailActivity with it.
 * Set books before the user can tap, or the taps do nothing. updateData swaps in a new item list
 * and redraws everything.
 */
package com.albevex.jhca.wiki

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csdn.roundview.RoundFrameLayout
import com.albevex.jhca.R
import com.albevex.jhca.ad.AdUtil
import com.albevex.jhca.homepage.bean.BookItemBean
import com.albevex.jhca.utils.ImageLoadUtil

class WikiDynamicAdapter(private var items: List<WikiDynamicItem>,private var mActivity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lookup source for the click handlers; it starts empty, so taps open nothing until it is
     * assigned.
     */
    var books: List<BookItemBean> = emptyList()

    /**
     * The view type is the item's own code, so the branches of onCreateViewHolder must match the
     * WikiDynamicItem constants.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Child views are looked up once when the holder is created, so rebinding a recycled row skips
     * findViewById.
     */
    class CardVH(v: View) : RecyclerView.ViewHolder(v) {
        val ivCover: ImageView = v.findViewById(R.id.iv_cover)
        val tvTag: TextView = v.findViewById(R.id.tv_tag)
        val tvUpdateTime: TextView = v.findViewById(R.id.tv_update_time)
        val tvTitle: TextView = v.findViewById(R.id.tv_title)
        val tvChapter: TextView = v.findViewById(R.id.tv_chapter)
        val tvViewCount: TextView = v.findViewById(R.id.tv_view_count)
        val tvFavCount: TextView = v.findViewById(R.id.tv_fav_count)
        val tvCommentCount: TextView = v.findViewById(R.id.tv_comment_count)
        val ivAuthorAvatar: ImageView = v.findViewById(R.id.iv_author_avatar)
        val tvAuthorDynamic: TextView = v.findViewById(R.id.tv_author_dynamic)

        fun bind(item: CardDynamicItem) {
            ImageLoadUtil.showImgWithDefault(ivCover,item.coverUrl)
            tvTag.text = item.tag
            // The background is picked by exact match against three known tag strings; any other
            // tag, including an empty one, gets the hot background.
            tvTag.setBackgroundResource(
                when (item.tag) {
                    "连载" -> R.drawable.bg_tag_round_serial
                    "完结" -> R.drawable.bg_tag_round_complete
                    "最新" -> R.drawable.bg_tag_round_newest
                    else -> R.drawable.bg_tag_round_hot
                }
            )
            tvUpdateTime.text = item.updateTime
            tvTitle.text = item.title
            tvChapter.text = item.chapter
            tvViewCount.text = item.viewCount
            tvFavCount.text = item.favCount
            tvCommentCount.text = item.commentCount
            // The avatar ignores item.authorAvatar and picks one of these four bundled images at
            // random on every bind.
            val avatarList = listOf(
                R.mipmap.ic_persion1,
                R.mipmap.ic_persion2,
                R.mipmap.ic_persion3,
                R.mipmap.ic_persion4
            )
            ivAuthorAvatar.setImageResource(
                avatarList.random()
            )
            tvAuthorDynamic.text = item.authorDynamicDesc
        }
    }
    /**
     * Each bind sends a new feed ad request into feed_container; the holder's context must be an
     * Activity for the cast to succeed.
     */
    class AdVH(v: View) : RecyclerView.ViewHolder(v) {
        val feedContainer: RoundFrameLayout = v.findViewById(R.id.feed_container)
        fun bind() {
            // 加载广告逻辑
            AdUtil.requestFeedsAd(itemView.context as Activity, feedContainer)
        }
    }
    /**
     * Only three views are cached here; the tag view is looked up during binding instead.
     */
    class BigVH(v: View) : RecyclerView.ViewHolder(v) {
        val ivAuthorAvatar: ImageView = v.findViewById(R.id.iv_author_avatar)
        val tvAuthorName: TextView = v.findViewById(R.id.tv_author_name)
        val tvDynamicContent: TextView = v.findViewById(R.id.tv_dynamic_content)
    }

    /**
     * An unrecognised view type falls back to the card layout rather than failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            WikiDynamicItem.TYPE_CARD -> CardVH(LayoutInflater.from(parent.context).inflate(
                R.layout.item_wiki_update_dynamic, parent, false))
            WikiDynamicItem.TYPE_BIG -> BigVH(LayoutInflater.from(parent.context).inflate(
                R.layout.item_wiki_author_dynamic, parent, false))
            WikiDynamicItem.TYPE_AD -> AdVH(LayoutInflater.from(parent.context).inflate(
                R.layout.item_ad_container, parent, false))
            else -> CardVH(LayoutInflater.from(parent.context).inflate(
                R.layout.item_wiki_update_dynamic, parent, false))
        }
    }

    /**
     * Both the holder class and the item subtype are checked, so smart casts let each branch use
     * the concrete fields.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is CardVH && item is CardDynamicItem) {
            holder.bind(item)
            holder.itemView.setOnClickListener { view -> openBookByTitle(holder, item, view) }
        } else if (holder is BigVH && item is BigDynamicItem) {
            // A null or empty coverUrl falls back to the local drawable id in authorAvatar;
            // otherwise the URL is loaded into the avatar view.
            if (item.coverUrl.isNullOrEmpty()){
                holder.ivAuthorAvatar.setImageResource(item.authorAvatar)
            }else{
                ImageLoadUtil.showImgWithDefault(holder.ivAuthorAvatar,item.coverUrl)
            }
            holder.tvAuthorName.text = item.authorName
            holder.tvDynamicContent.text = item.dynamicContent
            // findViewById runs on every bind here because BigVH does not cache the tag view.
            val tag : TextView= holder.itemView.findViewById(R.id.tv_tag)
            tag.text = item.tag
            tag.setBackgroundResource(
                when (item.tag) {
                    "连载" -> R.drawable.bg_tag_round_serial
                    "完结" -> R.drawable.bg_tag_round_complete
                    "最新" -> R.drawable.bg_tag_round_newest
                    else -> R.drawable.bg_tag_round_hot
                }
            )
            // The listener is replaced on every bind so it captures this position's item, not the
            // item a recycled view held before.
            holder.itemView.setOnClickListener { view -> openBookByAuthor(holder, item, view) }
        }else if (holder is AdVH && item is AdDynamicItem) {
            holder.bind()
        }
    }

    /**
     * Returns the first book whose author equals the row's authorName; with no match the tap is
     * ignored. The cast assumes only BigDynamicItem is passed in.
     */
    private fun openBookByAuthor(holder: RecyclerView.ViewHolder, item: WikiDynamicItem, view: View) {
        val bean = books.find { it.author == (item as BigDynamicItem).authorName }
            if (bean != null)
            WiliDetailActivity.start(holder.itemView.context, bean)
    }

    /**
     * Matches by exact title; if several books share a title, the first in books wins.
     */
    private fun openBookByTitle(holder: RecyclerView.ViewHolder, item: WikiDynamicItem, view: View) {
        val bean = books.find { it.title == (item as CardDynamicItem).title }
        if (bean != null)
        WiliDetailActivity.start(holder.itemView.context, bean)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound; books is
     * left untouched.
     */
    fun updateData(newItems: List<WikiDynamicItem>){
        items = newItems
        notifyDataSetChanged()
    }
}
