/*
 * Starts false, so an observer is called with false at once; any code may set it.
 */
package state

import androidx.lifecycle.MutableLiveData

/**
 * Whether a drag routed to the video SeekBar by SeekBarTouchDelegateConstraintLayout is under way
 * (true from the down to the up or cancel).
 */
object TouchStateStore {
    val state = MutableLiveData(false)
}
