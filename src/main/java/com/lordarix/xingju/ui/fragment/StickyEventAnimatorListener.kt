/*
 * When the swipe hint animation ends, this listener saves a flag and removes the hint view from
 * the fragment's root. The other callbacks do nothing.
 */
package com.lordarix.xingju.ui.fragment

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.app.config.ConfigPresenter

class StickyEventAnimatorListener(private val fragment: VideoFragment, private val view: View): Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Stores false under is_show_swipe_dialog in ConfigPresenter's key-value store.
        ConfigPresenter.kv.encode("is_show_swipe_dialog",false)
        // The fragment's binding root must be a ViewGroup holding the view.
        val parent = fragment.binding.root as ViewGroup
        parent.removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
