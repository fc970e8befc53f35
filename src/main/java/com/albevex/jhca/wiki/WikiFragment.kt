/*
 * Builds three feed lists from the books returned by BookDataProvider and lets three tabs switch a
 * single RecyclerView adapter between them. initView creates the adapter over allList, sets up the
 * tab listeners and selects the first tab. initData then refills the lists and pushes allList to
 * the adapter, so the adapter must already be assigned when initData runs. The lists are fragment
 * fields that are cleared and refilled on each call, and every tab click hands one of them to
 * adapter.updateData.
 */
package com.albevex.jhca.wiki

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.jhca.R
import com.albevex.jhca.SerialConfig
import com.albevex.jhca.base.EngineFragment
import com.albevex.jhca.databinding.FragmentWikiBinding
import com.albevex.jhca.homepage.bean.BookDataProvider

class WikiFragment : EngineFragment<FragmentWikiBinding>(R.layout.fragment_wiki) {
    private lateinit var adapter: WikiDynamicAdapter
    // 设置Tab选中样式

    private fun selectTab(list: List<TextView>, selectedIndex: Int) {
        // Repaints every tab: only the tab at selectedIndex gets the selected background and white
        // text, and all others get the normal style; an index out of range leaves every tab
        // unselected.
        list.forEachIndexed { index, tab ->
            tab.setBackgroundResource(
                if (index == selectedIndex)
                    R.drawable.bg_tab_selected
                else
                    R.drawable.bg_tab_normal
            )
            tab.setTextColor(
                if (index == selectedIndex)
                    Color.WHITE
                else
                    Color.parseColor("#333333")
            )
        }
    }

    // 分类数据
    private val allList = mutableListOf<WikiDynamicItem>()
    /**
     * cardList and bigList keep their names, but after the swap in initData cardList holds the
     * BigDynamicItem entries and bigList holds the CardDynamicItem entries.
     */
    private val cardList = mutableListOf<WikiDynamicItem>()
    private val bigList = mutableListOf<WikiDynamicItem>()
    /**
     * Clears all three lists first so that repeated calls do not pile up duplicates.
     */
    override fun initData() {
        allList.clear()
        cardList.clear()
        bigList.clear()

        val books = BookDataProvider.getAllBooks()

        // 更新提示随机文本
        val notices = listOf(
            "作者正在创作新章节，敬请期待！",
            "感谢粉丝一直以来的支持！",
            "即将开启全新剧情篇章！",
            "本周将有精彩内容更新！",
            "作者正在参加漫展，欢迎来玩！",
            "新角色即将登场，敬请关注！",
            "粉丝福利活动即将上线！",
            "感谢大家的留言和建议！"
        )

        // 更新时间
        val updateTimes = listOf(
            "2小时前更新", "5小时前更新", "8小时前更新", "12小时前更新"
        )

        // Only the first four books get a relative update time, and later ones get a fixed string.
        // The chapter preview is cut to 20 characters, so a 25-character text shows 20 characters
        // plus "...".
        books.forEachIndexed { idx, book ->
            // cardList流用，数据和allList同步
            val item = CardDynamicItem(
                coverUrl = book.coverUrl,
                tag = book.tag,
                updateTime = if (idx < 4) updateTimes[idx] else "2025年7月17日",
                title = book.title,
                chapter = book.detailContent.take(20) + if (book.detailContent.length > 20) "..." else "",
                viewCount = book.viewCount,
                favCount = book.favCount,
                commentCount = book.commentCount,
                authorAvatar = null,
                authorDynamic = "作者：" + book.author,
                authorDynamicDesc = book.description
            )
            cardList.add(item)
            // The same item instance goes into both lists, so allList starts with the card items
            // in book order.
            allList.add(item)
        }

        // allList流用，加BigDynamicItem
        val avatarRes = listOf(
            R.mipmap.ic_persion1,
            R.mipmap.ic_persion2,
            R.mipmap.ic_persion3,
            R.mipmap.ic_persion4
        )
        val updateStatus = listOf("1天前", "2天前", "3天前", "5天前")
        val bigList2 = ArrayList<WikiDynamicItem>(books.size)
        // time cycles through updateStatus by idx % 4, so book 5 (idx 4) gets "1天前" again. The
        // avatar and notice are picked at random, so they change on every initData call.
        books.forEachIndexed { idx, book ->
            val bigItem = BigDynamicItem(
                authorAvatar = avatarRes.random(),
                authorName = book.author,
                dynamicContent = notices.random(),
                time = updateStatus[idx % updateStatus.size],
                tag = book.tag,
                coverUrl = book.coverUrl
            )
            bigList2.add(bigItem)
        }
        bigList.clear()
        bigList.addAll(bigList2)
        // 同时加入 allList，排在卡片之后
        allList.addAll(bigList2)

        // 交换 cardList 与 bigList 的内容
        val oldCardList = cardList.toList()
        cardList.clear()
        cardList.addAll(bigList)
        bigList.clear()
        bigList.addAll(oldCardList)


        // 广告
        if (SerialConfig.adFlag == 1) {
            // An ad is inserted at position 1 only in lists with at least two items. For example,
            // with 3 books allList grows from 6 to 7 items and cardList from 3 to 4. An empty list
            // or a one-item list gets no ad.
            if (allList.size >= 2) allList.add(1, AdDynamicItem())
            if (cardList.size >= 2) cardList.add(1, AdDynamicItem())
            if (bigList.size >= 2) bigList.add(1, AdDynamicItem())
        }
        adapter.updateData(allList)
        adapter.books = books


    }


    override fun initView() {
        adapter = WikiDynamicAdapter(allList, requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // 设置tab点击切换
        val tabList = listOf(binding.tabAll, binding.tabUpdate, binding.tabAuthor)
        // Each tab passes its own list instance to the adapter and scrolls back to the top.
        binding.tabAll.setOnClickListener {
            selectTab(tabList, 0)
            adapter.updateData(allList)
            binding.recyclerView.scrollToPosition(0)
        }
        binding.tabUpdate.setOnClickListener {
            selectTab(tabList, 1)
            adapter.updateData(cardList)
            binding.recyclerView.scrollToPosition(0)
        }
        binding.tabAuthor.setOnClickListener {
            selectTab(tabList, 2)
            adapter.updateData(bigList)
            binding.recyclerView.scrollToPosition(0)
        }
        // 默认全部
        selectTab(tabList, 0)

    }


}
