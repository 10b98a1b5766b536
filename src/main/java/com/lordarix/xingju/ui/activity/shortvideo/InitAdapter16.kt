/*
 * Feed-ad close callback that flags the feed as dismissed on the activity and hides the left
 * container.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import android.view.View

/** 关闭广告流广告回调 */
class InitAdapter16(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() {
        Log.i("lordaRixLog", "回调 closeFeedAdCallback")
        activity.isDislikeHideFeed = true
        activity.binding.leftContainer.visibility = View.GONE
    }
}
