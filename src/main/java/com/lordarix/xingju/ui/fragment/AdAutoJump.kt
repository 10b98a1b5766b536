/*
 * Runs a once-a-second countdown on the fragment's autoJumpTime and, when it runs out, cancels the
 * auto jump and smooth-scrolls the list to autoJumpTargetPosition. The fragment's isPaused flag
 * freezes the count without stopping the loop.
 */
package com.lordarix.xingju.ui.fragment

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Counts autoJumpTime down in 1000 ms steps and scrolls to the ad end target when it reaches
 * zero.
 */
suspend fun VideoFragment.startAdAutoJump() {
    // A negative time means no countdown at all; zero still goes on to the first tick.
    if(autoJumpTime < 0) {
        return
    }
    //单位为ms
    delay(1000);
    while(true){
        if (!isPaused) {
            // While paused, each tick still logs and checks but takes nothing off, so a 3000 ms
            // count needs three unpaused ticks.
            autoJumpTime -= 1000;
        }
        Log.d("ShortVideoActivity2", "startAdAutoJump2 autoJumpTime=$autoJumpTime")
        if(autoJumpTime <= 0){
            //跳转到广告结束位置
            val autoJumpTargetPosition = this.autoJumpTargetPosition
            Log.d("ShortVideoActivity2", "startAdAutoJump3 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPosition, mCurrentPosition=$currentPosition")
            cancelAdAutoJump()
            // With no adapter the bound is 0, so only a negative target could scroll.
            val lastTheaterIndex = adapter?.findLastVideoIndex()?:0
            // The target must lie strictly before the last video index; otherwise the jump is
            // skipped without scrolling.
            if(autoJumpTargetPosition < lastTheaterIndex){
              binding.recyclerView.smoothScrollToPosition(autoJumpTargetPosition)
            }
        }
        // Only a negative remaining time ends the loop here; at exactly zero it waits another
        // second.
        if(autoJumpTime < 0) {
            return
        }
        delay(1000);
    }
}
