/*
 * Tracks one pulse animator per view in a WeakHashMap, so startPulse can replace a running pulse
 * and stopPulse can find it to cancel.
 */
package views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import java.util.WeakHashMap

private val pulses = WeakHashMap<View, Animator>()

/** Lets a call-to-action view breathe: it grows a little and back, over and over, until [stopPulse]. */
fun View.startPulse() {
    // Cancels any running pulse first, so two animators never drive one view.
    stopPulse()
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f, 1f),
    ).apply {
        duration = 1000
        // Runs until cancelled, and each 1000 ms cycle goes from scale 1 to 1.08 and back.
        repeatCount = ValueAnimator.INFINITE
    }
    pulses[this] = animator
    animator.start()
}

/** Ends the pulse [startPulse] began and puts the view back to its normal size. */
fun View.stopPulse() {
    pulses.remove(this)?.cancel()
    // cancel leaves the scale wherever it stopped, so it is reset to 1 here, even when no pulse
    // was stored.
    scaleX = 1f
    scaleY = 1f
}
