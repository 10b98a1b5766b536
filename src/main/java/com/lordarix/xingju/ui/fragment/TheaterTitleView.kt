package com.lordarix.xingju.ui.fragment

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TheaterTitleView protected constructor() : ColorTransitionPagerTitleView(null) {
    /**
     * After the base color transition, this callback sets the title to 24.
     */
    override fun a(percent: Float, index: Int, totalCount: Int, leftToRight: Boolean) {
        super.a(percent, index, totalCount, leftToRight)
        setTextSize(24.toFloat())
    }

    /**
     * This callback returns the title to 18, the size used when it is not enlarged.
     */
    override fun d(percent: Float, index: Int, totalCount: Int, leftToRight: Boolean) {
        super.d(percent, index, totalCount, leftToRight)
        setTextSize(18.toFloat())
    }
}
