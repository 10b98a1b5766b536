/*
 * Hides a red packet when its fall ends or is cancelled, including a cancel caused by the click
 * fade, and fires onDownStart when the fall begins.
 */
package com.lordarix.xingju.ui.view.redPacketRain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class DownAnimationListener(val view: RedPacketView) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
        view.onDownStart?.invoke()
    }
}
