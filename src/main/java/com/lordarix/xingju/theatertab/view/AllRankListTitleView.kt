/*
 * Tab title for the rank list indicator. It shows the selected tab in bold at 18sp and every other
 * tab in regular weight at 16sp, on top of the base class's colour transition.
 */
package com.lordarix.xingju.theatertab.view

import android.util.TypedValue
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import style.setBoldTypeface

class AllRankListTitleView(activity: AllRankListActivity) : ColorTransitionPagerTitleView(activity) {

    override fun onDeselected(index: Int, totalCount: Int) {
        setBoldTypeface(this, false)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setBoldTypeface(this, true)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }
}
