/*
 * Drives the home page: a two-column recommended-book grid, a banner pager with three dot
 * indicators and timed auto-scroll, a tab pager, and an optional feed ad. bannerBooks and
 * recommendBooks are the lists the adapters render. loadBannerBooks and loadRecommendBooks run on
 * the IO dispatcher. refreshBannerViews and the public get methods patch cover URLs or fetch
 * details by series id, then notify the adapters. The adapters are lateinit, so initView assigns
 * them before any of that runs. The auto-scroll job lives in its own Main scope and ends only
 * through a restart or onDestroyView.
 */
package com.albevex.jhca.homepage

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.albevex.jhca.R
import com.albevex.jhca.SerialConfig
import com.albevex.jhca.ad.AdUtil
import com.albevex.jhca.base.EngineFragment
import com.albevex.jhca.databinding.FragmentHomepageBinding
import com.albevex.jhca.homepage.adapter.BannerViewPagerAdapter
import com.albevex.jhca.homepage.adapter.BookAdapter
import com.albevex.jhca.homepage.adapter.RecommendBookAdapter
import com.albevex.jhca.homepage.adapter.TabViewPagerAdapter
import com.albevex.jhca.homepage.bean.BookItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {
    private val tabList: ArrayList<TextView> = ArrayList()
    private lateinit var tabViewPagerAdapter: TabViewPagerAdapter
    lateinit var bannerAdapter: BannerViewPagerAdapter
    lateinit var recommendBookAdapter: RecommendBookAdapter
    private var bookAdapter: BookAdapter? = null

    // 轮播相关
    val bannerBooks = mutableListOf<BookItemBean>()
    val recommendBooks = mutableListOf<BookItemBean>()
    /**
     * Last selected banner page reduced modulo bannerBooks.size, so it stays within 0 until size
     * whenever it is set.
     */
    private var currentBannerIndex = 0
    /**
     * Handle to the one auto-scroll loop; null before the first start and after a stop.
     */
    private var bannerJob: kotlinx.coroutines.Job? = null

    override fun initView() {
        // Both init calls assign their adapters before getRecommendData and getBannerData start,
        // so later notify calls find them initialized.
        initRecommendRecyclerView()

        initBanner()
        getRecommendData()

        initTabLayoutAndViewPager()

        // Any adFlag value other than 1 skips the ad request entirely.
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    private fun initRecommendRecyclerView() {
        recommendBookAdapter = RecommendBookAdapter(recommendBooks) { book ->
            Log.d("HomePageFragment", "点击了推荐书籍: ${book.name}")
            ComicDetailActivity.start(requireContext(),book)
        }
        binding.rvRemBookList.apply {
            // Two columns; RecommendItemDecoration receives the same RecyclerView it decorates.
            layoutManager = GridLayoutManager(context, 2)
            adapter = recommendBookAdapter
        }
        binding.rvRemBookList.addItemDecoration(RecommendItemDecoration(binding.rvRemBookList))
    }



    override fun initData() {}

    private fun initBanner() {
        bannerAdapter = BannerViewPagerAdapter(bannerBooks) { book ->
            Log.d("HomePageFragment", "点击了轮播图: ${book.name}")
            ComicDetailActivity.start(requireContext(),book)
        }
        binding.vpBanner.adapter = bannerAdapter

        binding.vpBanner.registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The guard prevents a modulo by zero on an empty list; with 3 books, position 4
                // maps to index 1.
                if (bannerBooks.isNotEmpty()) {
                    currentBannerIndex = position % bannerBooks.size
                    updateIndicator(currentBannerIndex)
                }
            }
        })
        getBannerData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopBannerAutoScroll()
    }
    private fun getBannerData() {
        // Starts on Main and switches to IO only for the load, keeping loadBannerBooks off the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                loadBannerBooks(this@HomePageFragment)
            }
        }
    }

    private fun getRecommendData() {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                loadRecommendBooks(this@HomePageFragment)
            }
        }
    }

    // 获取推荐书籍的seriesDetail
    fun getRecommendSeriesDetail(seriesId: String) {
        // The fresh Main-dispatcher scope is not cancelled when the view is destroyed.
        CoroutineScope(Dispatchers.Main).launch {
            loadRecommendSeriesDetail(seriesId, this@HomePageFragment)
        }
    }

    fun getRecommendSeriesThumbnail(seriesId: String) {
        val coverUrl = seriesThumbnailUrl(seriesId)
        android.util.Log.d("HomePageFragment", "设置推荐封面URL: $coverUrl for seriesId: $seriesId")
        // Every book with a matching id gets the URL, and the adapter is fully refreshed once per
        // match, so duplicate ids refresh repeatedly.
        recommendBooks.forEachIndexed { index, book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                android.util.Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $coverUrl")
                recommendBookAdapter.notifyDataSetChanged()
            }
        }
    }

    // 获取轮播图书籍的seriesDetail
    fun getSeriesDetail(seriesId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            loadSeriesDetail(seriesId, this@HomePageFragment)
        }
    }


    fun getSeriesThumbnail(seriesId: String) {
        // Matches over bannerBooks as getRecommendSeriesThumbnail does; with no match the list is
        // untouched and no refresh happens.
        val coverUrl = seriesThumbnailUrl(seriesId)
        android.util.Log.d("HomePageFragment", "设置封面URL: $coverUrl for seriesId: $seriesId")

        // 更新对应的书籍数据
        bannerBooks.forEachIndexed { index, book ->
            // 找到对应的seriesId索引
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                android.util.Log.d("HomePageFragment", "已更新书籍 ${book.name} 的封面URL: $coverUrl")
                bannerAdapter.notifyDataSetChanged()
            }
        }
    }


    private fun initTabLayoutAndViewPager() {
        // 设置ViewPager2适配器
        tabViewPagerAdapter = TabViewPagerAdapter(requireActivity())
        binding.vpContent.adapter = tabViewPagerAdapter

        // 连接TabLayout和ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.vpContent) { tab, position ->
            tab.text = tabViewPagerAdapter.getTabTitle(position)
        }.attach()
    }

    fun startBannerAutoScroll() {
        // Cancelling first keeps a single loop; otherwise each call, including those from
        // refreshBannerViews, would add another timer and page faster.
        bannerJob?.cancel()
        bannerJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                // Every 3000 ms the page advances by one with smooth scrolling; the position only
                // grows, and onPageSelected folds it back into the indicator range.
                delay(3000)
                if (bannerBooks.isNotEmpty()) {
                    binding.vpBanner.setCurrentItem(binding.vpBanner.currentItem + 1, true)
                }
            }
        }
    }

    private fun stopBannerAutoScroll() {
        bannerJob?.cancel()
        bannerJob = null
    }

    fun updateIndicator(index: Int) {
        // Only three dots exist: with 2 books the third is hidden, while with 5 books all three
        // show and indices 3 or 4 highlight none.
        listOf(binding.indicator1, binding.indicator2, binding.indicator3)
            .forEachIndexed { i, view ->
                if (i < bannerBooks.size) {
                    view.visibility = View.VISIBLE
                    if (i == index) {
                        view.setBackgroundResource(R.drawable.circle_7d_r7)
                        view.alpha = 1f
                    } else {
                        view.setBackgroundResource(R.drawable.circle_white_r7)
                        view.alpha = 0.5f
                    }
                } else {
                    view.visibility = View.GONE
                }
            }
    }
}
