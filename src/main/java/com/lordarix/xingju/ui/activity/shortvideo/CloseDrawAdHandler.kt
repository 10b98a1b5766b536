/*
 * Runs when a draw-feed ad is closed. It cancels the pending play job and the scroll timer, then
 * smooth-scrolls the video list one item forward.
 */
package com.lordarix.xingju.ui.activity.shortvideo

// 关闭信息流广告后滑动到下一个位置
internal class CloseDrawAdHandler(
    private val activity: ShortVideoActivity2
) : () -> Unit {
    override fun invoke() {
        ShortVideoActivity2.logScroll("onCloseDrawAdClick ")
        activity.pendingPlayJob?.cancel()
        activity.stopScrollTimer()
        val targetPosition = ((activity.currentPosition.takeIf { it >= 0 } ?: 0) + 1)
        val lastPosition = activity.adapter?.findLastPlayPosition() ?: 0
        // Example: currentPosition -1 gives target 1. It scrolls only when that is below
        // findLastPlayPosition, and a null adapter (0) never scrolls.
        if (targetPosition < lastPosition) {
            activity.binding.videoList.smoothScrollToPosition(targetPosition)
        }
    }
}
