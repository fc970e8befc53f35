/*
 * Holds one bottom-bar tab's title and icon resource ids and returns them through the
 * CustomTabEntity getters.
 */
package com.albevex.jhca

import com.flyco.tablayout.listener.CustomTabEntity

/** One tab of the bottom bar: its title and its selected and unselected icons. */
class TabEntity(private val title: String, private val selectedIcon: Int, private val unselectedIcon: Int) :
    CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
