// Stand-in for MarqueeView (com.gongwen:marqueelibrary, served by no registry): a ViewFlipper whose
// pages are the views of its factory, flipped upwards every few seconds once started. Written from
// this project's callers.
package com.gongwen.marqueen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper

open class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private var factory: MarqueeFactory<out View, *>? = null

    init {
        flipInterval = 3000
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    fun setMarqueeFactory(factory: MarqueeFactory<out View, *>) {
        this.factory?.attach(null)
        this.factory = factory
        factory.attach { refill() }
        refill()
    }

    private fun refill() {
        val running = isFlipping
        stopFlipping()
        removeAllViews()
        factory?.views?.forEach { view ->
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            addView(view)
        }
        if (running) startFlipping()
    }
}
