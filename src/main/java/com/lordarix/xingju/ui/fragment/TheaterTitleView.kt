/*
 * Pager title for a MagicIndicator navigator that keeps the base color transition and adds a size
 * change. A title grows to 24 sp as it becomes current and drops back to 18 sp as it leaves; the
 * plain-float setTextSize uses sp.
 */
package com.lordarix.xingju.ui.fragment

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TheaterTitleView protected constructor() : ColorTransitionPagerTitleView(null) {
    override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, percent, leftToRight)
        setTextSize(24.toFloat())
    }

    override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, percent, leftToRight)
        setTextSize(18.toFloat())
    }
}
