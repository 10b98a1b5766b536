/*
 * Title-click callback that hides the action button and the right container on the activity's
 * binding.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import android.view.View

/** 标题点击回调 */
class InitAdapter15(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() {
        Log.i("lordaRixLog", "回调 onTitleClick")
        activity.binding.actionButton.visibility = View.GONE
        activity.binding.rightContainer.visibility = View.GONE
    }
}
