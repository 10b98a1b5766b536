/*
 * Sets the fragment's paused flag for the draw-feed ad: true during a drag away from the given
 * position, and false otherwise.
 */
package com.lordarix.xingju.ui.fragment

import app.ad.PlayItem

internal class DrawFeedAdSkipCheck(private val fragment: VideoFragment, private val position1: Int) : () -> Unit {
    override fun invoke() {
        // Only an explicit false means not dragging; a null layout manager counts as moving.
        val isMoving = fragment.layoutManager?.dragging != false
        if (isMoving && position1 != fragment.currentPosition) {
            fragment.isPaused = true
        } else {
            fragment.isPaused = false
            val ad = fragment.items.getOrNull(position1) as PlayItem?
        }
    }
}
