/*
 * Feeds a ViewPager2 one new HomeTabFragment per tab, with the tab's position as its index, so the
 * order of the titles fixes which list each tab shows.
 */
package com.albevex.jhca.homepage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.albevex.jhca.homepage.HomeTabFragment

/** The home page's tabbed lists: one HomeTabFragment per catalogue tag. */
class TabViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val titles = listOf("热门", "最新", "连载", "完结")

    /**
     * Throws for positions outside 0 to 3.
     */
    fun getTabTitle(position: Int): String = titles[position]

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment = HomeTabFragment.newInstance(position)
}
