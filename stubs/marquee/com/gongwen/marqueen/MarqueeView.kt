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

    // Called with this view, the tapped page's view, its index and the flipper's running state.
    private var itemClickListener: ((MarqueeView, View, Int, Boolean) -> Unit)? = null

    fun setOnItemClickListener(listener: (MarqueeView, View, Int, Boolean) -> Unit) {
        itemClickListener = listener
        refill()
    }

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
        factory?.views?.forEachIndexed { index, view ->
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            itemClickListener?.let { listener -> view.setOnClickListener { listener(this, it, index, isFlipping) } }
            addView(view)
        }
        if (running) startFlipping()
    }
}
