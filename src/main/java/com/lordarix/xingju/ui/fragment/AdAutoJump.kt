package com.lordarix.xingju.ui.fragment

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Counts mAutoJumpTime down in 1000 ms steps and scrolls to the ad end target when it reaches
 * zero.
 */
suspend fun VideoFragment.startAdAutoJump() {
    if(mAutoJumpTime < 0) {
        return
    }
    //单位为ms
    delay(1000);
    while(true){
        // Time only decreases while the countdown is active, so pausing it keeps the loop ticking
        // without progress.
        if (mAdCountdownActive) {
            mAutoJumpTime -= 1000;
        }
        Log.d("ShortVideoActivity2", "startAdAutoJump2 autoJumpTime=$mAutoJumpTime")
        if(mAutoJumpTime <= 0){
            //跳转到广告结束位置
            val autoJumpTargetPosition = mAutoJumpTargetPosition
            Log.d("ShortVideoActivity2", "startAdAutoJump3 autoJumpTime=$mAutoJumpTime, mAutoJumpTargetPosition=$mAutoJumpTargetPosition, mCurrentPosition=$currentPosition")
            cancelAdAutoJump()
            val lastTheaterIndex = adapter?.findLastVideoIndex()?:0
            // Scrolls only when the target lies before the last video index, e.g. target 5 with
            // last index 8.
            if(autoJumpTargetPosition < lastTheaterIndex){
              binding.recyclerView.smoothScrollToPosition(autoJumpTargetPosition)
            }
        }
        if(mAutoJumpTime < 0) {
            return
        }
        delay(1000);
    }
}
