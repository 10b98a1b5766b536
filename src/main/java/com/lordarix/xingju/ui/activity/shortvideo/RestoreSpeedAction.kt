/*
 * Undoes the long-press state: shows the bottom views again and restores the speed through the
 * view model.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.view.View

internal class RestoreSpeedAction(private val activity: ShortVideoActivity2) :
    Function0<Unit> {

    override fun invoke() {
        activity.updateBottomViews(View.VISIBLE)
        activity.viewModel.restoreSpeed(activity.playerHelper.engine)
    }
}
