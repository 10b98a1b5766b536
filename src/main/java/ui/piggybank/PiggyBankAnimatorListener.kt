/*
 * When the piggy bank progress animation ends, the thumb's target position is stored as the next
 * starting progress, so the next run begins where this one stopped. A cancelled run leaves the
 * start unchanged.
 */
package ui.piggybank

import android.animation.Animator
import com.lordarix.xingju.ui.view.todaytaskview.PiggyBankProgressBar

/**
 * 存钱罐动画监听
 * @property bar PiggyBankProgressBar
 */
class PiggyBankAnimatorListener(private val bar: PiggyBankProgressBar) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        bar.startPiggyBankProgress = bar.targetThumbX
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
