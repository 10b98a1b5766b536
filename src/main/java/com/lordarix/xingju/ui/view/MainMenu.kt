package com.lordarix.xingju.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.lordarix.xingju.ui.activity.MainActivity

/**
 * One tab of the main page's bottom menu: the tab's image (a selector, so it follows the
 * selected state) and a red dot. A forced image, when set, wins over the tab's own one.
 */
class MainMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The state of one menu tab, bound to a MainMenu by item_main_menu_in_main_act. */
    class MenuDataVM(@JvmField val mainTab: MainActivity.MainTab) {
        @JvmField
        val redCircleVisible = MutableLiveData<Boolean>()

        @JvmField
        val iconRes = MutableLiveData<Int>()

        @JvmField
        val extraState = MutableLiveData<Boolean>()

        @JvmField
        val forcedIconResLive = MutableLiveData<Int>()
    }

    private val iconView = ImageView(context)
    private val redDot = View(context)
    private var menuLabelRes = 0
    private var forcedIconRes = 0

    var itemType: MainActivity.MainTab? = null

    init {
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val dotSize = (8 * resources.displayMetrics.density).toInt()
        redDot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        redDot.visibility = View.GONE
        addView(redDot, LayoutParams(dotSize, dotSize, Gravity.TOP or Gravity.END))
    }

    fun setMenuLabelRes(res: Int) {
        menuLabelRes = res
        refreshIcon()
    }

    fun setTabIconResForce(res: Int) {
        forcedIconRes = res
        refreshIcon()
    }

    fun setRedCircleVisibleOrGone(visible: Boolean) {
        redDot.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun refreshIcon() {
        val res = if (forcedIconRes != 0) forcedIconRes else menuLabelRes
        if (res != 0) {
            iconView.setImageResource(res)
        }
    }
}
