/*
 * Stores the given flag in controlsHidden and refreshes the controls; while the flag is true,
 * updateImmersiveUi keeps them shown and starts no hide timer.
 */
package com.lordarix.xingju.ui.activity.young

import android.view.View

/**
 * 动作：(isHidden: Boolean) -> Unit
 * 功能：切换控件显示/隐藏
 */
internal class ControlsToggleListener(
    private val owner: YoungModeShortVideoActivity
) : (Boolean) -> Unit {

    override fun invoke(isHidden: Boolean) {
        val activity = owner
        activity.controlsHidden = isHidden
        activity.updateImmersiveUi(View.VISIBLE)
    }
}
