/*
 * Hides the controls and starts long-press speed: it cancels the pending hide countdown, hides the
 * bottom views, releases the unlock views, then starts the speed change on the engine.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.view.View
import android.view.ViewGroup

internal class HideControlsAction(
    private val activity: ShortVideoActivity2,
    private val parent: ViewGroup,
) : Function0<Unit> {

    override fun invoke() {
        activity.hideCountDownJob?.cancel(null)
        activity.updateBottomViews(View.GONE)
        activity.releaseUnlockViews()
        activity.viewModel.startLongPressSpeed(activity.playerHelper.engine, parent)
    }
}
