/*
 * Supplies the rank list screen's tab strip with one title view per tabList entry and a shared
 * selection indicator. Both factories read appBarCollapsed from the activity's view model at the
 * moment they run, so the indicator drawable and the title colours follow the app bar state only
 * when the views are created. A change in that state shows up only once the navigator creates its
 * views again. Tapping a title moves the activity's view pager.
 */
package app.theater

import android.graphics.Color
import android.view.Gravity
import util.Logger2
import com.blankj.utilcode.util.ResourceUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.theatertab.model.AllRankListTabVM
import com.lordarix.xingju.theatertab.view.AllRankListActivity
import com.lordarix.xingju.theatertab.view.AllRankListTitleView
import com.lordarix.xingju.theatertab.viewmodel.AllRankListViewModel
import com.lordarix.xingju.ui.view.CommonPagerIndicator
import navigator.CommonNavigatorAdapter
import navigator.PagerTitleView2

class AllRankTabAdapter(
    val activity: AllRankListActivity,
    val tabList: List<AllRankListTabVM>
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = tabList.size
    /**
     * The indicator is 18 dp wide and 4 dp high, and its drawable switches between the collapsed
     * and expanded tab icons.
     */
    override fun createIndicator(): CommonPagerIndicator {
        return CommonPagerIndicator(activity).apply {
            val isAppBarCollapsed: Boolean =
                (activity.viewModel as AllRankListViewModel).appBarCollapsed
            drawableHeight = Logger2.dpToPx(4f)
            drawableWidth = Logger2.dpToPx(18f)
            mode = 2
            indicatorDrawable = ResourceUtils.getDrawable(
                if (isAppBarCollapsed)
                    R.mipmap.icon_tab_selected_collapsed
                else
                    R.mipmap.icon_tab_selected_bg
            )
        }
    }

    /**
     * i indexes tabList directly, so it must stay below the count returned by getCount().
     */
    override fun createTitleView(i: Int): PagerTitleView2 {
        return AllRankListTitleView(activity).apply {
            setText(tabList[i].title)
            height = Logger2.dpToPxInt(26)
            gravity = Gravity.CENTER
            val padding = Logger2.dpToPxInt(10)
            setPadding(padding, 0, padding, 0)
            // A tap on title i switches the rank list pager to page i without animation.
            setOnClickListener { this@AllRankTabAdapter.activity.binding.viewPager.setCurrentItem(i, false) }
            val isAppBarCollapsed: Boolean =
                (activity.viewModel as AllRankListViewModel).appBarCollapsed
            // With the bar collapsed, titles are white, and unselected ones are partly
            // transparent; otherwise they use dark grey, and brown when selected.
            if (isAppBarCollapsed) {
                normalColor = Color.parseColor("#99FFFFFF")
                selectedColor = Color.parseColor("#FFFFFF")
            } else {
                normalColor = Color.parseColor("#666666")
                selectedColor = Color.parseColor("#543F39")
            }
        }
    }
}
