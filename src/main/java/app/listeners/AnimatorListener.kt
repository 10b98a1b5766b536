/*
 * Sets the main activity's linear layout height to each frame's animated value. The animator must
 * produce Int values, or the cast throws.
 */
package app.listeners

import android.animation.ValueAnimator
import com.lordarix.xingju.ui.activity.MainActivity

class AnimatorListener(private val activity: MainActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val bottomLayout = activity.binding.linearLayout
        val layoutParams = bottomLayout.layoutParams
        layoutParams.height = animator.animatedValue as Int
        bottomLayout.layoutParams = layoutParams
    }
}
