package com.lordarix.xingju.ui.binding

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * ViewPager2.OnPageChangeCallback for MagicIndicator integration.
 * @suppress Internal implementation detail
 */
@PublishedApi
internal class IndicatorPageListener(
    private val indicator: MagicIndicator
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        indicator.onPageScrollStateChanged(state)
    }

    /**
     * Offsets are forwarded unchanged so the indicator can animate between tabs while the page is
     * being dragged.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        indicator.onPageSelected(position)
    }
}
