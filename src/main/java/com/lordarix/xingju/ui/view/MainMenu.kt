/*
 * Inflates layout_main_menu into itself and keeps its icon, label and red dot. The icon is set in
 * one place, updateIcon, which every setter that affects it calls after storing its own part. A
 * forced icon wins over everything; otherwise the tab and the dark-background flag pick a
 * drawable. Because of this, the setters can be called in any order. MenuDataVM carries the
 * LiveData that a binding observes to drive these setters.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.lordarix.xingju.R
import com.lordarix.xingju.ui.activity.MainActivity

/**
 * One item of the main screen's tab bar: icon, label and red dot (layout_main_menu). The icon
 * follows the tab, the selected state and the dark or light background of the page shown.
 */
class MainMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val icon: ImageView
    private val label: TextView
    private val redCircle: ImageView

    /**
     * Null until setItemType; while it is null, no icon is shown.
     */
    private var mainTab: MainActivity.MainTab? = null
    /**
     * 0 means no forced icon.
     */
    private var forcedIconRes = 0
    private var darkBg = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_main_menu, this, true)
        // The !! fails at creation if the layout lacks one of these ids.
        icon = findViewById<ImageView>(R.id.icon_menu)!!
        label = findViewById<TextView>(R.id.tv_menu)!!
        redCircle = findViewById<ImageView>(R.id.iv_red_circle)!!
    }

    /**
     * The state of one tab item, bound by item_main_menu_in_main_act: redCircleVisible drives the
     * selected state, iconRes the label resource, extraState the red dot and forcedIconResLive an
     * icon that replaces the tab's own (0: none).
     */
    class MenuDataVM(@JvmField val mainTab: MainActivity.MainTab) {
        @JvmField
        val redCircleVisible = MutableLiveData(false)

        @JvmField
        val iconRes = MutableLiveData(0)

        @JvmField
        val extraState = MutableLiveData(false)

        @JvmField
        val forcedIconResLive = MutableLiveData(0)
    }

    fun setItemType(tab: MainActivity.MainTab?) {
        mainTab = tab
        // A null tab clears the label.
        label.text = tab?.title ?: ""
        updateIcon()
    }

    /** 0 keeps the tab's own title. */
    fun setMenuLabelRes(res: Int) {
        // For example, setMenuLabelRes(0) after setItemType keeps the tab's title.
        if (res != 0) label.setText(res)
    }

    fun setRedCircleVisibleOrGone(visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden dot takes no space.
        redCircle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTabIconResForce(res: Int) {
        forcedIconRes = res
        updateIcon()
    }

    /** Dark pages (the find feed) get the light icons. */
    fun setDarkBg(dark: Boolean) {
        darkBg = dark
        updateIcon()
    }

    private fun updateIcon() {
        // Setting 0 through setTabIconResForce brings back the tab's own icon.
        if (forcedIconRes != 0) {
            icon.setImageResource(forcedIconRes)
            return
        }
        val res = when (mainTab) {
            MainActivity.MainTab.PAGE_THEATER -> if (darkBg) R.drawable.selector_ic_maintab_theater_dark else R.drawable.selector_ic_maintab_theater_light
            MainActivity.MainTab.PAGE_FIND -> if (darkBg) R.drawable.selector_ic_maintab_find_dark else R.drawable.selector_ic_maintab_find_light
            // The welfare tab has one drawable for both backgrounds.
            MainActivity.MainTab.PAGE_WELFARE -> R.drawable.selector_ic_maintab_welfare
            MainActivity.MainTab.PAGE_COLLECT -> if (darkBg) R.drawable.selector_ic_maintab_collect_dark else R.drawable.selector_ic_maintab_collect_light
            MainActivity.MainTab.PAGE_MINE -> if (darkBg) R.drawable.selector_ic_maintab_mine_dark else R.drawable.selector_ic_maintab_mine_light
            // Resource 0 leaves the icon empty.
            null -> 0
        }
        icon.setImageResource(res)
    }
}
