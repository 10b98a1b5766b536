/*
 * Decides whether the up-and-down guide may be shown, and owns the overlay that shows it. canGuide
 * reads a stored flag and, when it is true, writes false before answering true, so later calls
 * answer false unless the flag is set to true again. showGuide and closeGuide add and remove a
 * ScrollUpAndDownGuideView.
 */
package com.lordarix.xingju.app.player.scroll

import android.view.ViewGroup
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.player.speed.listener.ISpeedGuide

internal class ScrollUpAndDownUIController : ISpeedGuide {

    companion object {
        const val GUIDE_KEY = "show_speed_guide_v2"

        const val UP_DOWN_GUIDE_KEY = "show_up_and_down_guide_v3"
    }

    private var guideView: ScrollUpAndDownGuideView? = null

    /**
     * 需要重置一些用户值
     */
    private fun recoverData() {
        val guide = SPUtils.getGlobalValue(true, GUIDE_KEY) as Boolean
        // When the older flag reads false, the up-and-down flag and another speed-guide flag are
        // both written as false, so canGuide then answers false.
        if (!guide) {
            SPUtils.putGlobalValue(false, UP_DOWN_GUIDE_KEY)
            SPUtils.putGlobalValue(false, "show_speed_guide_v3")
        }
    }

    override fun showGuide(parent: ViewGroup) {
        guideView = ScrollUpAndDownGuideView(parent.context).also {
            it.attachTo(parent)
        }
    }

    override fun closeGuide() {
        guideView?.detach()
        guideView = null
    }

    override fun canGuide(): Boolean {
        recoverData()
        val key = UP_DOWN_GUIDE_KEY
        val bool = SPUtils.getGlobalValue(true, key) as Boolean
        if (bool) {
            SPUtils.putGlobalValue(false, key)
            return true
        }

        return false
    }
}
