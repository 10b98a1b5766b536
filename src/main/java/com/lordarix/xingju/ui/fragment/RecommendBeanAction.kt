/*
 * After cancelling the ad auto-jump, scrolls the recycler view one item forward, but only while
 * the next position is before the adapter's last video index.
 */
package com.lordarix.xingju.ui.fragment

internal class ScrollNextAction(
    private val f: VideoFragment,
) : () -> Unit {
    override fun invoke() {
        f.cancelAdAutoJump()
        // A negative current position counts as 0, so the next position is 1. With no adapter the
        // limit is 0, so nothing scrolls.
        val nextPosition = (f.currentPosition.takeIf { it >= 0 } ?: 0) + 1
        val lastVideoIndex = f.adapter?.findLastVideoIndex() ?: 0

        if (nextPosition < lastVideoIndex) {
            f.binding.recyclerView.smoothScrollToPosition(
                nextPosition
            )
        }
    }
}
