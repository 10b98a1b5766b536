/*
 * Calls FindFragment.onScrollOffset(0f) on every tab selection; unselection and reselection do
 * nothing, so tapping the current tab leaves the strip as the page last set it.
 */
package listener

import com.google.android.material.tabs.TabLayout
import com.lordarix.xingju.findtab.view.FindFragment

/**
 * FindFragment's tab listener: a newly selected page starts with the tab strip fully shown (the
 * pages fade it out as they scroll or drag through onScrollOffset).
 */
class TabSelectedListener(private val fragment: FindFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.onScrollOffset(0f)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
