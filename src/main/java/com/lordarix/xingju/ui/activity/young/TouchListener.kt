/*
 * On every touch it refreshes the controls; when viewModel.isFollowed is true it first marks the
 * player initialized, hides secondImageView and shows firstImageView. The returned value is that
 * same isFollowed check.
 */
package com.lordarix.xingju.ui.activity.young

import android.view.MotionEvent
import android.view.View
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel
import app.service.CoroutineUtils

internal class TouchListener(
    private val owner: YoungModeShortVideoActivity
) : (MotionEvent) -> Boolean {

    override fun invoke(e: MotionEvent): Boolean {
        val activity = owner
        val isLocked = activity.viewModel.isFollowed.value == true

        if (isLocked) {
            activity.itemBinding?.run {
                activity.viewModel.isInitialized = true

                CoroutineUtils.hide(secondImageView)

                CoroutineUtils.show(firstImageView)
            }
        }

        activity.updateImmersiveUi(View.VISIBLE)

        return isLocked
    }
}
