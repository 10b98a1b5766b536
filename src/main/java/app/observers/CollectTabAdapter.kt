/*
 * Supplies a tab navigator with one bold title per entry of a shared title list and a fixed-size
 * gradient indicator, for the tabs of a CollectTabFragment. The list is reached through a Ref
 * holder on every call, so putting a new list into the holder changes the count and the titles
 * that the navigator sees on its next rebuild. Each title hands its clicks to TabClickListener,
 * together with the fragment and the tab's index.
 */
package app.observers

import android.graphics.Color
import com.blankj.utilcode.util.ResourceUtils
import com.lordarix.xingju.ui.fragment.CollectTabFragment
import com.lordarix.xingju.ui.view.CommonPagerIndicator
import dimen.dpToPx
import dimen.dpToPxFloat
import dimen.dpToPxSize
import kotlin.jvm.internal.Ref
import navigator.PagerTitleView2 as PagerTitleView
import navigator.CommonNavigatorAdapter as TabNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import style.setBoldTypeface
import com.lordarix.xingju.R

class CollectTabAdapter(private val titles: Ref.ObjectRef<ArrayList<String>>,private val fragment: CollectTabFragment):TabNavigatorAdapter() {
    override fun getCount(): Int {
        // The count is read through the holder at call time, so it follows whatever list the
        // holder currently contains.
        return titles.element.size
    }

    override fun createIndicator(): CommonPagerIndicator {
        // requireContext throws when the fragment is not attached, so the navigator must only
        // build its views while the fragment is attached.
        val indicator = CommonPagerIndicator(fragment.requireContext())
        indicator.setDrawableHeight(6f.dpToPxSize())
        indicator.setDrawableWidth(20f.dpToPxSize())
        indicator.setIndicatorDrawable(
            ResourceUtils.getDrawable(R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff))
        indicator.setMode(2)
        return indicator
    }
    override fun createTitleView(index: Int): PagerTitleView {
        val pagerTitle = ColorTransitionPagerTitleView(fragment.requireContext())
        // Unselected titles are grey and the selected one is near black; the color transition view
        // blends between the two as the pager scrolls.
        pagerTitle.setNormalColor(Color.parseColor("#999999"))
        pagerTitle.setSelectedColor(Color.parseColor("#131216"))
        // The navigator supplies the index, which must lie in 0 until getCount() against the same
        // list that getCount read.
        pagerTitle.text = titles.element[index]
        setBoldTypeface( pagerTitle,true)
        pagerTitle.textSize = 16f
        pagerTitle.setLineSpacing(2f.dpToPxFloat(), 0f)
        pagerTitle.height = 24.dpToPx()
        pagerTitle.setPadding(12.dpToPx(), 0, 12.dpToPx(), 4.dpToPx())
        pagerTitle.setOnClickListener(TabClickListener(fragment,index))
        return pagerTitle
    }
}
