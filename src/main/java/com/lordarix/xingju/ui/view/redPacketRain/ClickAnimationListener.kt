/*
 * When a packet's fade starts, this fires its onClickStart. When the fade ends, it cancels the
 * fall animator, which hides the view.
 */
package com.lordarix.xingju.ui.view.redPacketRain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ClickAnimationListener(val view: RedPacketView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        RedPacketView.getDownAnimatorOf(view)?.cancel()
    }

    override fun onAnimationStart(animation: Animator) {
        view.onClickStart?.invoke()
    }
}
