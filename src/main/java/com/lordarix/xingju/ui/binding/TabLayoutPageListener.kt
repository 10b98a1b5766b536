package com.lordarix.xingju.ui.binding

import androidx.viewpager2.widget.ViewPager2
import com.lordarix.xingju.theatertab.widget.TheaterTabLayout

/**
 * ViewPager2.OnPageChangeCallback for TheaterTabLayout integration.
 * @suppress Internal implementation detail
 */
@PublishedApi
internal class TabLayoutPageListener(
    private val tabLayout: TheaterTabLayout
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        // No-op: TheaterTabLayout doesn't need scroll state handling
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // No-op: TheaterTabLayout doesn't need scroll position handling
    }

    /**
     * Only the settled page reaches the tab layout; drag progress and scroll state are ignored.
     */
    override fun onPageSelected(position: Int) {
        tabLayout.selectTab(position)
    }
}
