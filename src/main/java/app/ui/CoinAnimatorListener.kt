package app.ui

import android.animation.Animator
import android.view.View
import app.service.CoroutineUtils
import com.lordarix.xingju.databinding.DialogCoinRedPacketRainBinding
import com.lordarix.xingju.databinding.DialogCoinWidgetBinding

class CoinAnimatorListener(
    private val amountView: View
) : Animator.AnimatorListener {

    constructor(binding: DialogCoinWidgetBinding) : this(binding.tvTime)

    /** The red-packet rain's coin dialog, the twin of the coin dialog, pulses its amount the same way. */
    constructor(binding: DialogCoinRedPacketRainBinding) : this(binding.tvTime)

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
        CoroutineUtils.playAmountAnimation(amountView)
    }
}
