/*
 * Supplies the tab bar for LikeItAppointmentActivity: one title view per entry in titles, plus a
 * single indicator. The indicator is a 20 by 6 dp drawable whose background depends on the title
 * count. Each title is bold 16 sp text that shifts colour between #999999 and #131216 and sends
 * clicks to TabClickListener with its index.
 */
package app.listeners

import android.graphics.Color
import app.theater.TabClickListener
import com.blankj.utilcode.util.ResourceUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.ui.activity.LikeItAppointmentActivity
import com.lordarix.xingju.ui.view.CommonPagerIndicator
import style.setBoldTypeface
import navigator.CommonNavigatorAdapter
import navigator.PagerTitleView2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import util.Logger2

class TitleAdapter(private val titles: MutableList<String>, private val activity: LikeItAppointmentActivity) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun createIndicator(): CommonPagerIndicator {
        val indicator = CommonPagerIndicator(activity)
        indicator.setDrawableHeight(Logger2.dpToPx(6.0f))
        indicator.setDrawableWidth(Logger2.dpToPx(20.0f))
        // An empty or single-title list uses bg_ff4de2d0_3, and two or more titles use
        // bg_teenage_indicator.
        if (titles.size <= 1) {
            indicator.setIndicatorDrawable(ResourceUtils.getDrawable(R.drawable.bg_ff4de2d0_3))
        } else {
            indicator.setIndicatorDrawable(ResourceUtils.getDrawable(R.drawable.bg_teenage_indicator))
        }
        indicator.setMode(2)
        return indicator
    }

    override fun createTitleView(index: Int): PagerTitleView2 {
        val titleView = ColorTransitionPagerTitleView(activity)
        titleView.setNormalColor(Color.parseColor("#999999"))
        titleView.setSelectedColor(Color.parseColor("#131216"))
        // The index must lie within titles, or the lookup throws.
        titleView.setText(titles[index])
        setBoldTypeface(titleView, true)
        titleView.setTextSize(16.0f)
        titleView.setLineSpacing(Logger2.dpToPxFloat(2.0f), 0.0f)
        titleView.setHeight(Logger2.dpToPxInt(24))
        titleView.setPadding(0, 0, 0, Logger2.dpToPxInt(4))
        titleView.setOnClickListener(TabClickListener(activity, index, 1))
        return titleView
    }
}
