/*
 * Builds the tab strip of the my-collections screen: one title view per entry in titles, plus a
 * drawable indicator under the selected tab. Tapping a title moves the activity's view pager to
 * the page at the same index, so the order of titles must match the order of pages.
 */
package app.listeners

import android.graphics.Color
import com.blankj.utilcode.util.ResourceUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.ui.activity.MineCollectActivity
import com.lordarix.xingju.ui.view.CommonPagerIndicator
import navigator.CommonNavigatorAdapter
import navigator.PagerTitleView2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import style.setBoldTypeface
import util.Logger2

/**
 * 我的-我的收藏标签适配器
 */
class MineCollectTabAdapter(val titles: MutableList<String>, val activity: MineCollectActivity) : CommonNavigatorAdapter() {
    override fun getCount(): Int = titles.size

    override fun createIndicator(): CommonPagerIndicator = CommonPagerIndicator(activity).apply {
        drawableHeight = Logger2.dp2px(6f)
        drawableWidth = Logger2.dp2px(20f)
        indicatorDrawable = ResourceUtils.getDrawable(R.drawable.history_slider_icon)
        mode = 2
    }

    /**
     * i must be a valid index into titles. TabClickListener receives the same index.
     */
    override fun createTitleView(i: Int): PagerTitleView2? = ColorTransitionPagerTitleView(activity).apply {
        // The title shifts between gray #999999 and near-black #131216 as the selection moves onto
        // or away from it.
        normalColor = Color.parseColor("#999999")
        selectedColor = Color.parseColor("#131216")
        text = titles[i]
        setBoldTypeface(this, true)
        textSize = 16f
        setLineSpacing(Logger2.dp2px(2f), 0f)
        setHeight(Logger2.dp2pxInt(24))
        setPadding(0, 0, 0, Logger2.dp2pxInt(4))
        // The lambda captures this tab's index i, so each title switches the pager to its own
        // page.
        setOnClickListener { activity.binding.viewPager.currentItem = i }
    }
}
