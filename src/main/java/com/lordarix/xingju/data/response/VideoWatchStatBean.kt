/*
 * Tracks one episode view's playback state, but identity rests on theater_id, theater_number and
 * source alone, so beans differing only in playback flags, statMap, isNew or userId match as set
 * members and map keys.
 */
package com.lordarix.xingju.data.response

import java.util.HashMap

class VideoWatchStatBean(
    var theater_id: Int = 0,
    var theater_duration: Int = 0,
    var theater_number: Int = 0,
    var lock: Int = 0,
    var source: Int = 0,
    var isPlaying: Boolean = false,
    var isComplete: Int = 0,
    var statMap: HashMap<String, String> = HashMap(),
    var isNew: Boolean,
    var userId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoWatchStatBean) return false
        if (this.theater_id != other.theater_id) return false
        if (this.theater_number != other.theater_number) return false
        if (this.source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: theater_id 1, theater_number 2, source 3 gives (1*31+2)*31+3 = 1026.
        var result = theater_id
        result = 31 * result + theater_number
        result = 31 * result + source
        return result
    }
}
