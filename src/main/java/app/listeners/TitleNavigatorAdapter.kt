/*
 * Builds the tab strip for the income screen from titles: a drawable indicator, and for each title
 * a text view that hands its index to IncomeTabClickListener when tapped.
 */
package app.listeners

import android.graphics.Color
import com.lordarix.xingju.R
import com.lordarix.xingju.ui.activity.MineIncomeActivity
import com.lordarix.xingju.ui.view.CommonPagerIndicator
import com.blankj.utilcode.util.ResourceUtils
import navigator.CommonNavigatorAdapter
import navigator.PagerTitleView2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import util.Logger2

/**
 * 我的收益标题导航适配器
 */
class TitleNavigatorAdapter(val titles: ArrayList<String>, val activity: MineIncomeActivity) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun createIndicator(): CommonPagerIndicator {
        val indicator = CommonPagerIndicator(activity)
        indicator.drawableHeight = Logger2.dp2px(4f)
        indicator.drawableWidth = Logger2.dp2px(22f)
        indicator.indicatorDrawable = ResourceUtils.getDrawable(R.drawable.pager_indicator_icon_bg)
        indicator.mode = 2
        return indicator
    }

    /**
     * i must be a valid index into titles. IncomeTabClickListener receives the same index.
     */
    override fun createTitleView(i: Int): PagerTitleView2? {
        val titleCommonView = ColorTransitionPagerTitleView(activity)
        // Unlike the collections tab, the colors come from platform constants, and no bold
        // typeface, text size or padding is set, so the view's own defaults apply.
        titleCommonView.normalColor = Color.GRAY
        titleCommonView.selectedColor = Color.BLACK
        titleCommonView.text = titles[i]
        // Each title gets its own listener carrying that title's position i.
        titleCommonView.setOnClickListener(IncomeTabClickListener(activity, i))
        return titleCommonView
    }
}
