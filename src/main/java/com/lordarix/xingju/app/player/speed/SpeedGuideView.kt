/*
 * Full-screen overlay that plays the speed-guide Lottie animation, centered on a translucent
 * backdrop. attachTo puts it into a parent at match-parent size and starts playback, and detach
 * removes it from its current parent and stops the animation.
 */
package com.lordarix.xingju.app.player.speed

import util.dp
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.lordarix.xingju.R

internal class SpeedGuideView(context: Context) : LinearLayout(context) {

    private val animationView = LottieAnimationView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        init(animationView)
        setBackgroundColor(Color.parseColor("#99000000"))
    }

    private fun init(view: LottieAnimationView) {
        addView(view, LayoutParams(144.dp, 211.dp))
        view.setAnimation(R.raw.draw_lottie_speed_guide)
        // With -1 the animation loops without end, so only cancel, reached through detach, stops
        // it.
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
