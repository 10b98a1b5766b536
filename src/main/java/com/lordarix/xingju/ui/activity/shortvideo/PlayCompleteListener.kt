/*
 * A single no-argument callback; implementers choose what happens when playback ends.
 */
package com.lordarix.xingju.ui.activity.shortvideo

/** Told when the current episode has played to its end (ShortVideoActivity2 moves to the next page). */
interface PlayCompleteListener {
    fun onComplete()
}
