/*
 * Full-screen overlay that loops the up-and-down guide Lottie animation, centered on a translucent
 * backdrop. attachTo adds it to a parent at match-parent size and starts playback, and detach
 * removes it from whatever parent it has and stops the animation, so each showing pairs one
 * attachTo with one detach.
 */
package com.lordarix.xingju.app.player.scroll

import util.dp
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.lordarix.xingju.R

internal class ScrollUpAndDownGuideView(context: Context) : LinearLayout(context) {

    private val animationView = LottieAnimationView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        init(animationView)
        setBackgroundColor(Color.parseColor("#99000000"))
    }

    private fun init(view: LottieAnimationView) {
        addView(view, LayoutParams(144.dp, 211.dp))
        view.setAnimation(R.raw.draw_lottie_up_and_down_guide)
        // A repeat count of -1 makes Lottie loop with no end, until cancel stops it.
        view.repeatCount = -1
    }

    private fun play() {
        animationView.playAnimation()
    }

    private fun cancel() {
        animationView.cancelAnimation()
    }

    fun attachTo(parent: ViewGroup) {
        parent.addView(this, ViewGroup.LayoutParams(-1, -1))
        play()
    }

    fun detach() {
        (parent as? ViewGroup)?.removeView(this)
        cancel()
    }
}
