/*
 * Disables the theater detail's view count text in onStart and re-enables it in onFinish, so the
 * text stays disabled until onFinish is called.
 */
package app.listeners

import com.lordarix.xingju.ellatia.ScoreUseCase
import com.lordarix.xingju.ui.activity.TheaterDetailActivity

class TheaterStateListener(private val activity: TheaterDetailActivity): ScoreUseCase.ScoreCallback {
    override fun onStart() {
        activity.binding.viewCountText.isEnabled = false
    }

    override fun onFinish() {
        activity.binding.viewCountText.isEnabled = true
    }
}
