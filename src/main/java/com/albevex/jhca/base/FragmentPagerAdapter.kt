/*
 * Adapts a fixed list of fragment instances to a ViewPager; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on show is resumed and the others stop at
 * STARTED.
 */
package com.albevex.jhca.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter

/** Pages the given fragments, in their order, in a ViewPager of [activity]. */
class FragmentPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    /**
     * Returns the list's own instance; position must lie in 0 until fragments.size.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
