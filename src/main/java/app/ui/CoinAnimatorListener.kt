package app.ui

import android.animation.Animator
import app.service.CoroutineUtils
import com.lordarix.xingju.databinding.DialogCoinWidgetBinding

class CoinAnimatorListener(
    private val binding: DialogCoinWidgetBinding
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    /**
     * Runs once per repeat cycle, so the amount animation replays on every loop; start, end and
     * cancel are ignored.
     */
    override fun onAnimationRepeat(animation: Animator) {
        // Trigger the amount animation on repeat
        CoroutineUtils.playAmountAnimation(binding.tvTime)
    }
}
