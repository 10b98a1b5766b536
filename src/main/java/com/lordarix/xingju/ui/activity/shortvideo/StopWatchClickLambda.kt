/*
 * Click handler that hides the right container and the action button, then releases the unlock
 * views; the clicked view is ignored.
 */
package com.lordarix.xingju.ui.activity.shortvideo

class StopWatchClickLambda(private val activity: ShortVideoActivity2) :
    (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        activity.binding.rightContainer.visibility = android.view.View.GONE
        activity.binding.actionButton.visibility = android.view.View.GONE
            activity.releaseUnlockViews()

    }
}
