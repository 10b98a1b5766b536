/*
 * A horizontally scrolling tab bar. setTabs inflates one item per TabData into a horizontal
 * LinearLayout, wires its click listener and loads its selected and unselected icons through
 * Glide. tabs and tabViewBindings are parallel lists, and currentSelectedIndex points into both,
 * with -1 meaning nothing is selected. Selecting a tab restyles the old and new items and then
 * scrolls so the selected item sits at the horizontal centre of the screen; the scroll is posted
 * until layout has given the item a width. Touches ask the parent not to intercept, and each
 * scroll offset is passed to scrollChangedListener.
 */
package com.lordarix.xingju.theatertab.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import app.theatertab.SelectedTabIconTarget
import app.theatertab.TabData
import app.theatertab.UnselectedTabIconTarget

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.lordarix.xingju.databinding.TheaterTabbarTabItemBinding

class TheaterTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {
    companion object {
        /**
         * Equals the -1 that currentSelectedIndex starts at and that setCurrentSelectedIndex and
         * scrollToSelected test for "no selection".
         */
        const val DEFAULT_INDEX = -1
    }

    /**
     * As a fun interface it can be given as a lambda; it receives the new horizontal offset.
     */
    fun interface OnScrollChangedListener {
        fun onScrolled(scrollX: Int)
    }

    private val tabsContainer: LinearLayout
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    @JvmField var viewPager: ViewPager2? = null

    /**
     * Entry i here always pairs with binding i in tabViewBindings, because setTabs fills both
     * lists in one loop.
     */
    private val tabs = mutableListOf<TabData>()
    private val tabViewBindings = mutableListOf<TheaterTabbarTabItemBinding>()

    private val selectedTextColor = Color.parseColor("#333333")
    private val unselectedTextColor = Color.parseColor("#666666")
    private var currentSelectedIndex = -1
    var scrollChangedListener: OnScrollChangedListener? = null

    init {
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false

        // WRAP_CONTENT width lets the row grow wider than this view, which is what gives it room
        // to scroll.
        tabsContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        addView(
            tabsContainer, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Returns early when the index is unchanged, so tapping the selected tab again neither
     * restyles it nor scrolls. The index must lie within tabViewBindings, or the list lookup
     * throws. The previous item goes back to the unselected colour at 15 sp with its icon GONE.
     */
    private fun setCurrentSelectedIndex(index: Int) {
        if (index == currentSelectedIndex) return
        if (currentSelectedIndex != -1) {
            val prevBinding = tabViewBindings[currentSelectedIndex]
            val prevItem = tabs[currentSelectedIndex]
            prevBinding.titleView.apply {
                setTextColor(unselectedTextColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            }
            prevBinding.iconView.visibility = View.GONE
        }
        currentSelectedIndex = index
        applySelectedStyle(index)
        // An attached view can animate at once; otherwise the posted runnable runs after
        // attachment and jumps without animation.
        if (isAttachedToWindow) {
            scrollToSelected(true)
        } else {
            post { scrollToSelected(false) }
        }
    }

    /** 由外部选中某个索引：设置选中态并滚动居中 */
    fun selectTab(index: Int) {
        setCurrentSelectedIndex(index)
    }

    /** 将选中的项滚动到屏幕的水平居中位置 */
    fun scrollToSelected(smooth: Boolean) {
        // With nothing selected, it reposts itself to try again on a later pass of the message
        // queue instead of scrolling.
        if (currentSelectedIndex == -1) {
            post { scrollToSelected(false) }
            return
        }
        val selectedView = tabViewBindings[currentSelectedIndex].root
        val selectedWidth = selectedView.width
        // A width of 0 means the item has not been laid out yet, so no scroll happens; setTabs and
        // onAttachedToWindow post this call so that it runs after layout.
        if (selectedWidth == 0) return

        val selectedLocation = IntArray(2)
        selectedView.getLocationOnScreen(selectedLocation)
        // The delta moves the tab's left edge to where a centred tab would start. With ScreenUtils.getScreenWidth() =
        // 1080, a width of 200 and a left edge at 900, it is (1080 - 200) / 2 - 900 = -460, so
        // scrolling by 460 centres the tab.
        val desiredScroll = (ScreenUtils.getScreenWidth() - selectedWidth) / 2 - selectedLocation[0]

        if (smooth) smoothScrollBy(-desiredScroll, 0) else scrollBy(-desiredScroll, 0)
    }

    /** 将指定索引的 tab 显示为选中样式 */
    fun applySelectedStyle(index: Int) {
        val tabBinding = tabViewBindings[index]
        val tabItem = tabs[index]
        tabBinding.titleView.setTextColor(selectedTextColor)
        tabBinding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
        tabBinding.iconView.visibility = VISIBLE
    }

    /**
     * Bindings and tabs are cleared together so an index always points to the same entry in both
     * lists. currentSelectedIndex is kept unless it points past a shorter new list, where it is reset.
     */
    fun setTabs(tabs: List<TabData>) {
        // Views and both lists are emptied before any refill, so stale bindings never mix with the
        // new tabs.
        tabsContainer.removeAllViews()
        tabViewBindings.clear()
        this.tabs.clear()

        this.tabs.addAll(tabs)
        if (currentSelectedIndex >= tabs.size) currentSelectedIndex = DEFAULT_INDEX
        tabs.forEachIndexed { index, item ->
            val tabBinding = TheaterTabbarTabItemBinding.inflate(
                layoutInflater,
                tabsContainer,
                false
            ).also { tabViewBindings.add(it) }

            // The listener gets this layout, the position and the item, so it can report which tab
            // was tapped.
            tabBinding.root.setOnClickListener(TheaterTabClickListener(this, index, item))
            tabBinding.titleView.text = item.label
            // Only the title colour reflects the current selection here.
            tabBinding.titleView.setTextColor(if (currentSelectedIndex == index) selectedTextColor else unselectedTextColor)

            // Each non-blank image URL starts its own bitmap load, and the target receives this
            // layout, the index and the binding so that it can update that item when the bitmap
            // arrives.
            if (!item.selectedImage.isNullOrBlank()) {
                Glide.with(context).asBitmap().load(item.selectedImage)
                    .into(
                        SelectedTabIconTarget(
                            item,
                            this,
                            index,
                            tabBinding
                        )
                    )
            }
            if (!item.unselectedImage.isNullOrBlank()) {
                Glide.with(context).asBitmap().load(item.unselectedImage)
                    .into(
                        UnselectedTabIconTarget(
                            item,
                            this,
                            index,
                            tabBinding
                        )
                    )
            }

            // Views are added in list order, so a child's position in the container equals its
            // index in both lists.
            tabsContainer.addView(tabBinding.root)
        }

        // Posted so that it runs after the new items have been measured and have a width.
        post { scrollToSelected(false) }
    }

    /**
     * The request is made on every event, including ACTION_DOWN, so it is renewed for each
     * gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 阻止父视图拦截触摸事件
        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Re-centres the selection whenever the view is attached again, after layout has run.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post { scrollToSelected(false) }
    }

    /**
     * Only the new horizontal offset l is forwarded; t and the old values are dropped.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrolled(l)
    }
}
