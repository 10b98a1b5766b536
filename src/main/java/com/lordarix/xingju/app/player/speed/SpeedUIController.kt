/*
 * Owns the speed tip and guide views for a player and reuses a single tip view. Tips are counted:
 * each showSpeedChangingTip is meant to be paired with closeSpeedChangingTip. The tip is detached
 * only when the last close brings the count to zero.
 */
package com.lordarix.xingju.app.player.speed

import android.view.ViewGroup
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.player.speed.data.SpeedRate
import com.lordarix.xingju.app.player.speed.listener.ISpeedUIController

class SpeedUIController : ISpeedUIController {

    /**
     * Example: show, show, close leaves 1 and the tip stays up; the second close reaches 0 and
     * detaches it.
     */
    private var tipCount = 0

    private var tipView: SpeedTipView? = null

    private var guideView: SpeedGuideView? = null

    override fun showSpeedChangingTip(parent: ViewGroup, rate: SpeedRate, speedChanging: Boolean) {
        if (tipView == null) {
            // Built with the first parent's context and reused for later parents.
            tipView = SpeedTipView(parent.context)
        }
        tipView?.attachTo(parent, rate, speedChanging)
        ++tipCount
    }

    override fun closeSpeedChangingTip() {
        if (--tipCount == 0) {
            tipView?.detach()
        }
    }

    override fun canGuide(): Boolean {
        // When this flag reads true, the speed guide is not offered and its own flag is left
        // untouched.
        if (SPUtils.getGlobalValue(true, "show_up_and_down_guide_v3") as Boolean) return false

        if (SPUtils.getGlobalValue(true, SPEED_GUIDE_KEY) as Boolean) {
            // The flag is cleared before returning true, so this branch is taken once per stored
            // flag.
            SPUtils.putGlobalValue(false, SPEED_GUIDE_KEY)
            return true
        }
        return false
    }

    override fun showGuide(parent: ViewGroup) {
        guideView = SpeedGuideView(parent.context).apply {
            attachTo(parent)
        }
    }

    override fun closeGuide() {
        guideView?.detach()
        guideView = null
    }

    override fun release() {
        tipView = null
    }

    companion object {
        const val SPEED_GUIDE_KEY = "show_speed_guide_v3"
    }
}
