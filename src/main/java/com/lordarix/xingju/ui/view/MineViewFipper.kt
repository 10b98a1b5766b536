/*
 * Extends ViewFlipper so that every change of the displayed child goes through setDisplayedChild
 * and reports the new index. This covers showNext, showPrevious, auto-flipping and direct calls
 * alike.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper

/**
 * The notice flipper of the VIP goods cards: a ViewFlipper that tells its ItemChangeListener the
 * index of each child it moves to.
 */
class MineViewFipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    fun interface ItemChangeListener {
        fun onItemChanged(position: Int)
    }

    private var itemChangeListener: ItemChangeListener? = null

    fun setItemChangeListener(listener: ItemChangeListener?) {
        itemChangeListener = listener
    }

    override fun setDisplayedChild(whichChild: Int) {
        // The index is read back after super, which wraps it: with 3 children, 3 becomes 0 and -1
        // becomes 2, and the listener gets the wrapped value.
        super.setDisplayedChild(whichChild)
        itemChangeListener?.onItemChanged(displayedChild)
    }

    /** An in-animation that keeps the child where it is, lasting as long as the out-animation. */
    fun translateAnimationStay(): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        ).apply { duration = outAnimation?.duration ?: 0L }
}
