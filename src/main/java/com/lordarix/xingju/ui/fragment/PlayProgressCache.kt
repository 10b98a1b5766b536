/*
 * Holds at most one saved resume point and the last ad page seen; findRecord hands the record back
 * only for the exact theater and page it was saved for.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean

/** A drama's saved play point: the theater, its page and the seconds reached; consumed once used. */
class ProgressRecord(val theaterId: Int, val position: Int, val progressSeconds: Int, var consumed: Boolean = false)

/** The recommend page's resume point and its last ad page (VideoFragment's page change reads them). */
class PlayProgressCache {
    var savedRecord: ProgressRecord? = null
    var savedTheater: RecommendVideoBean? = null
    /**
     * Stays at -1 until an ad page has been reached.
     */
    var lastAdPosition = -1
    var adShown = false

    /** The saved record of [theaterId] at [position], if that is where the user left off. */
    fun findRecord(theaterId: Int, position: Int): ProgressRecord? =
        savedRecord?.takeIf { it.theaterId == theaterId && it.position == position }
}
