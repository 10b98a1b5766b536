/*
 * Counts down from totalTime in 1000 ms steps, passing the remaining milliseconds to
 * updateSwipeHint. At the end it clears the hint and calls stopScrollTimer. Example: 5000 gives
 * ticks from about 5000 down, one second apart.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.os.CountDownTimer

/**
 * The draw ad page's swipe lock: every second the hint shows the seconds left; at the end the hint
 * says the page may be swiped and the lock is released.
 */
class DrawSwipeCountDownTimer(private val activity: ShortVideoActivity2, totalTime: Long) :
    CountDownTimer(totalTime, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        activity.updateSwipeHint(true, millisUntilFinished)
    }

    override fun onFinish() {
        activity.updateSwipeHint(false, 0L)
        activity.stopScrollTimer()
    }
}
