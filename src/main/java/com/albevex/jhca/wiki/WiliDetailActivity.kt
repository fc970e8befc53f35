/*
 * Shows one book's detail page from a BookItemBean passed in the start intent and lets the user
 * toggle it in a favourites list stored as JSON in SharedPreferences. onCreate fills the views,
 * works out the initial favourite state, and attaches a BookActionClickListener that gets the
 * prefs, the Gson instance, the list type, a shared BooleanRef flag and the views. onFavClicked
 * re-reads the stored list, then adds or removes the book and updates the label. When ads are on,
 * adding waits for a reward-ad success callback.
 */
package com.albevex.jhca.wiki

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.albevex.jhca.homepage.BookActionClickListener
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albevex.jhca.R
import com.albevex.jhca.SerialConfig
import com.albevex.jhca.ad.AdUtil
import com.albevex.jhca.homepage.bean.BookItemBean
import com.albevex.jhca.utils.ImageLoadUtil
import statusbar.setLightStatusBar
import statusbar.setStatusBarColor

class WiliDetailActivity : AppCompatActivity() {
    /**
     * Abbreviates with one decimal: 12345 becomes "1.2万", 1500 becomes "1.5千" and 999 stays "999".
     * 9999 gives 9.999, which rounds to "10.0千".
     */
    private fun formatCount(count: Int): String {
        return when {
            count >= 10000 -> String.format("%.1f万", count / 10000.0)
            count >= 1000 -> String.format("%.1f千", count / 1000.0)
            else -> count.toString()
        }
    }

    /**
     * Only the text label changes; ivFav is passed in but not touched.
     */
    private fun updateFavUI(isFav: Boolean, ivFav: ImageView, tvFav: TextView) {
        if (isFav) {
            tvFav.text = "已收藏"
        } else {
            tvFav.text = "收藏"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wili_detail)
        setStatusBarColor(ContextCompat.getColor(this, R.color.white)) // 或其他颜色
        setLightStatusBar(true) // 字体深色（浅色状态栏）。


        // 获取数据
        val book = intent.getSerializableExtra(EXTRA_BOOK) as? BookItemBean
        // The page finishes at once when the extra is missing or is not a BookItemBean.
        if (book == null) {
            finish(); return
        }

        // 渲染数据到各view
        findViewById<TextView>(R.id.tv_title).text = book.title
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        ImageLoadUtil.showImgWithDefault(findViewById(R.id.iv_cover), book.coverUrl)
        findViewById<TextView>(R.id.tv_cover_title).text = book.title
        findViewById<TextView>(R.id.tv_desc).text = book.description
        // The description and the detail content share one view, separated by a blank line.
        findViewById<TextView>(R.id.tv_desc).append("\n\n" + book.detailContent)


        findViewById<TextView>(R.id.tv_read_count).text = book.viewCount
        findViewById<TextView>(R.id.tv_like_count).text = book.favCount
        val btnFav = findViewById<LinearLayout>(R.id.btn_fav)
        val ivFav = findViewById<ImageView>(R.id.iv_fav)
        val tvFav = findViewById<TextView>(R.id.tv_fav)
        // 书架收藏用 SharedPreferences 存储
        val sp = getSharedPreferences("fav_books", Context.MODE_PRIVATE)
        val gson = Gson()
        val favListJson = sp.getString("fav_list", null)
        val type = object : TypeToken<MutableList<BookItemBean>>() {}.type
        // With no stored JSON the list starts empty. The stored JSON is a list of whole
        // BookItemBean objects, and membership is checked by id.
        val favList: MutableList<BookItemBean> = if (favListJson != null) {
            gson.fromJson(favListJson, type)
        } else {
            mutableListOf()
        }
        // A mutable holder rather than a local Boolean, so the click listener and the ad callbacks
        // can read and change the same flag after onCreate returns.
        val isFav = Ref.BooleanRef()
        isFav.element = favList.any { it.id == book.id }
        // 更新UI
        updateFavUI(isFav.element, ivFav, tvFav)
        btnFav.setOnClickListener(BookActionClickListener(sp, gson, type, isFav, this, book, ivFav, tvFav))

        findViewById<TextView>(R.id.tv_author).text = "作者：" + book.author
        findViewById<TextView>(R.id.tv_illustrator).text = "绘者：" + book.illustrator

        findViewById<TextView>(R.id.tv_status).text = book.status
        findViewById<TextView>(R.id.tv_last_update).text = "上次更新：" + book.lastUpdate

        val tagGroup = findViewById<LinearLayout>(R.id.ll_tags)
        // Removes any views already in the tag row, so only the book's contentTags appear.
        tagGroup.removeAllViews()
        for (tag in book.contentTags) {
            val tagView = TextView(this)
            tagView.text = tag
            tagView.setTextColor(ContextCompat.getColor(this, R.color.orange))
            tagView.textSize = 14f
            // setPadding and setMargins take raw pixels, so the tag spacing changes with screen
            // density.
            tagView.setPadding(32, 8, 32, 8)
            tagView.setBackgroundResource(R.drawable.bg_tag_content)
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, 0, 24, 0)
            tagView.layoutParams = lp
            tagGroup.addView(tagView)
        }
        if (SerialConfig.adFlag == 1) {
            // The feed ad is placed in feed_container only when adFlag is 1.
            AdUtil.requestFeedsAd(
                this,
                findViewById(R.id.feed_container)
            )
        }

    }

    companion object {
        private const val EXTRA_BOOK = "extra_book"

        /** Adds the book to the favourites (behind a reward ad when ads are on), or removes it. */
        @JvmStatic
        fun onFavClicked(
            sp: SharedPreferences, gson: Gson, type: Type, isFav: Ref.BooleanRef, activity: WiliDetailActivity,
            book: BookItemBean, ivFav: ImageView, tvFav: TextView, view: View
        ) {
            // 1. 取最新的收藏列表
            val favListJson = sp.getString("fav_list", null)
            val favList: MutableList<BookItemBean> = if (favListJson != null) {
                gson.fromJson(favListJson, type)
            } else {
                mutableListOf()
            }
            // The flag is recomputed from storage on each click instead of trusting the cached
            // value, so changes saved elsewhere since onCreate are taken into account.
            isFav.element = favList.any { it.id == book.id }

            if (!isFav.element) {
                // 没收藏 -> 未收藏状态下的点击
                if (SerialConfig.adFlag == 1) {
                    // The request returns before the ad finishes, so the updateFavUI call at the
                    // end of this method first shows the unchanged state. onSuccess must then add
                    // and save the book and refresh the label itself. onFailure leaves both the
                    // list and the flag unchanged.
                    AdUtil.requestRewardAd(activity, object : AdUtil.AdListener {
                        override fun onSuccess() {
                            // 展示激励广告，获得奖励后收藏
                            favList.add(book)
                            // apply() updates the in-memory prefs at once and writes to disk in
                            // the background, so the next read of "fav_list" already sees the new
                            // list.
                            sp.edit().putString("fav_list", gson.toJson(favList)).apply()
                            Toast.makeText(activity, "已收藏到书架", Toast.LENGTH_SHORT).show()
                            isFav.element = true
                            activity.updateFavUI(isFav.element, ivFav, tvFav)
                        }
                        override fun onFailure() {
                            // 广告关闭或失败不收藏
                        }
                    })
                } else {
                    // 广告未开，直接收藏
                    favList.add(book)
                    sp.edit().putString("fav_list", gson.toJson(favList)).apply()
                    Toast.makeText(activity, "已收藏到书架", Toast.LENGTH_SHORT).show()
                    isFav.element = true
                }
            } else {
                // 已收藏 -> 再点一下直接取消收藏
                favList.removeAll { it.id == book.id }
                sp.edit().putString("fav_list", gson.toJson(favList)).apply()
                Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show()
                isFav.element = false
            }
            // Runs on every path, including right after an ad request that has not completed yet.
            activity.updateFavUI(isFav.element, ivFav, tvFav)
        }

        /**
         * Starts the detail page with the book stored under EXTRA_BOOK, where onCreate reads it
         * back with getSerializableExtra.
         */
        fun start(context: Context, book: BookItemBean) {
            val intent = Intent(context, WiliDetailActivity::class.java)
            intent.putExtra(EXTRA_BOOK, book)
            context.startActivity(intent)
        }
    }
}
