/*
 * Decides what the fragment does when the draw-feed ad reports a change: it marks itself
 * user-visible during a drag away from the ad's position, otherwise clears that flag and starts
 * the ad auto-jump.
 */
package com.lordarix.xingju.ui.fragment

import util.Logger2

internal class DrawFeedAdChangeCheck(private val fragment: VideoFragment, private val position1: Int) : () -> Unit {
    override fun invoke() {
        // A null layout manager or null dragging value counts as moving, because only an explicit
        // false fails this test.
        val isMoving = fragment.layoutManager?.dragging != false
        Logger2.logInfo("isMoving=" + fragment.layoutManager?.dragging, "ShortVideoActivity2")
        if (isMoving && position1 != fragment.currentPosition) {
            fragment.isUserVisible = true
        } else {
            fragment.isUserVisible = false
            fragment.startAdAutoJump()
        }
    }
}
