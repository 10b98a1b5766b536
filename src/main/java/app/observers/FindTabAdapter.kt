/*
 * Builds the tab strip for FindTabFragment: one bold, centered, white title per string, each 80dp
 * wide, over a gradient indicator with a -2dp vertical offset. A title click moves the fragment's
 * pager straight to that index, so the navigator follows the pager rather than the click itself.
 */
package app.observers

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ResourceUtils
import com.lordarix.xingju.ui.fragment.FindTabFragment
import com.lordarix.xingju.ui.fragment.FindTabFragment.SimplePagerTitleView as FindTabTitleView
import com.lordarix.xingju.ui.view.CommonPagerIndicator
import dimen.dpToPx
import dimen.dpToPxFloat
import dimen.dpToPxSize
import navigator.PagerTitleView2 as PagerTitleView
import navigator.CommonNavigatorAdapter as TabNavigatorAdapter
import style.setBoldTypeface
import com.lordarix.xingju.R

class FindTabAdapter(private val titles:ArrayList<String>,private val fragment: FindTabFragment):TabNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun createIndicator(): CommonPagerIndicator {
        val indicator = CommonPagerIndicator(fragment.requireContext())
        indicator.setDrawableHeight(5f.dpToPxSize())
        indicator.setDrawableWidth(20f.dpToPxSize())
        indicator.setIndicatorDrawable(
            ResourceUtils.getDrawable(R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff))
        indicator.setMode(2)
        indicator.setYOffset(-2f.dpToPxSize())
        return indicator
    }
    override fun createTitleView(index: Int): PagerTitleView {
        val pagerTitle =
            FindTabTitleView(
                fragment.requireContext()
            )
        // Normal and selected colors are both white, so the text color never changes with
        // selection and only the indicator marks the current tab.
        pagerTitle.setNormalColor(Color.parseColor("#FFFFFF"))
        pagerTitle.setSelectedColor(Color.parseColor("#FFFFFF"))
        pagerTitle.text = titles[index]
        setBoldTypeface( pagerTitle,true)
        pagerTitle.textSize = 22f
        pagerTitle.setLineSpacing(2f.dpToPxFloat(), 0f)
        pagerTitle.height = 24.dpToPx()
        pagerTitle.gravity = Gravity.CENTER
        pagerTitle.setPadding(17.dpToPx(), 0, 17.dpToPx(), 4.dpToPx())
        // The same 80dp value goes into the layout params and into the posted width assignment, so
        // the two stay in step.
        val titleWidth = 80.dpToPx()
        pagerTitle.layoutParams = LinearLayout.LayoutParams(
            titleWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The posted assignment runs after the view is attached, so the 80dp width is applied
        // again over whatever size the parent gives the view when it adds it.
        pagerTitle.post { pagerTitle.width = titleWidth }
        pagerTitle.setOnClickListener {
            // Passing false turns off the smooth scroll, so the pager jumps straight to the page
            // without animating through the pages in between.
            fragment.binding.pager.setCurrentItem(index, false)
        }
        return pagerTitle
    }
}
