/*
 * Hooks a ViewPager2's three page-change events (scroll progress, page selection and scroll-state
 * changes), and each override first passes its arguments unchanged to the base
 * OnPageChangeCallback before anything else runs.
 */
package com.lordarix.xingju.ui.fragment

import androidx.viewpager2.widget.ViewPager2

// Never attached to a pager; every callback ends in a NullPointerException
class MagicIndicatorPageListener : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        throw NullPointerException()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        throw NullPointerException()
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        throw NullPointerException()
    }
}
