/*
 * Supplies the main screen's tab pages to a ViewPager2, building one fragment per MainTab in the
 * order of the given list. The page count equals the tab count, and the view cache holds that many
 * pages. A caller can set selectedIndex before a page is built, so the fragment created at that
 * position gets onTabSelected once, and the flag then resets to -1.
 */
package com.lordarix.xingju.ui.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.findtab.view.FindFragment
import com.lordarix.xingju.theatertab.view.TheaterFragment
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.MainActivity.MainTab.PAGE_COLLECT
import com.lordarix.xingju.ui.activity.MainActivity.MainTab.PAGE_FIND
import com.lordarix.xingju.ui.activity.MainActivity.MainTab.PAGE_MINE
import com.lordarix.xingju.ui.activity.MainActivity.MainTab.PAGE_THEATER
import com.lordarix.xingju.ui.activity.MainActivity.MainTab.PAGE_WELFARE
import com.lordarix.xingju.ui.fragment.CollectTabFragment
import com.lordarix.xingju.ui.fragment.FindTabFragment
import com.lordarix.xingju.ui.fragment.MeFragment
import com.lordarix.xingju.ui.fragment.WelfareWebFragment

class MainAdapter(fa: MainActivity, tabs: ArrayList<MainActivity.MainTab>) : FragmentStateAdapter(fa) {

    private val tabs: List<MainActivity.MainTab> = tabs

    /**
     * -1 means no pending selection; any other value is consumed by the first createFragment call
     * at that position.
     */
    var selectedIndex: Int = -1;

    override fun createFragment(position: Int): Fragment {
        val rankPosition = ConfigPresenter.getRankPosition()
        // The find variant is chosen each time a fragment is created: a rank position value
        // containing "3" gives FindTabFragment, otherwise FindFragment.
        val findTab = rankPosition.contains("3")
        val tab = tabs[position]
        val fragment = when (tab) {
            PAGE_THEATER -> TheaterFragment()
            PAGE_FIND -> if(findTab) FindTabFragment() else FindFragment()
            PAGE_WELFARE -> WelfareWebFragment()
            PAGE_COLLECT -> CollectTabFragment()
            PAGE_MINE -> MeFragment()
        }
        // Every fragment built here must implement TabCallback, or this cast throws
        // ClassCastException.
        if(selectedIndex == position){
            selectedIndex = -1
            (fragment as TabCallback).onTabSelected()
        }

        return fragment
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // A cache size equal to the tab count lets each page's view stay cached instead of being
        // recycled when it goes off screen.
        recyclerView.setItemViewCacheSize(tabs.size)
        // 保证每个Tab的状态不变
        super.onAttachedToRecyclerView(recyclerView)

    }

    interface TabCallback {
        fun onTabSelected()
        fun onTabHidden()
    }
}
