/*
 * BaseHolder subclass built from a PlaybackTimer that adds no members.
 */
package app.ui.timer

import core.BaseHolder
import playback.PlaybackTimer

class TimerHolder(timer: PlaybackTimer) : BaseHolder() {
}
